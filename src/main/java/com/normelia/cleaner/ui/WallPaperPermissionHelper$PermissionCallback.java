package com.normelia.cleaner.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.pithy.file.manager.hw.R;

import ease.permission.PermissionHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Show listener for the guide dialog. It requests the two storage permissions when confirm is
 * pressed.
 */
final class WallPaperPermissionHelper$PermissionCallback extends Lambda implements Function1 {
    final FragmentActivity activity;
    final WallPaperPermissionHelper helper;

    WallPaperPermissionHelper$PermissionCallback(FragmentActivity fragmentActivity, WallPaperPermissionHelper wallPaperPermissionHelper) {
        super(1);
        this.activity = fragmentActivity;
        this.helper = wallPaperPermissionHelper;
    }

    @Override
    public Object invoke(Object obj) {
        requestStoragePermission((DialogFragment) obj);
        return Unit.INSTANCE;
    }

    public final void requestStoragePermission(final DialogFragment it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Both permissions go in one request, and a single callback receives one granted flag.
        PermissionHelper.with(this.activity).permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .request((granted, grantedList, deniedList) -> onPermissionResult(it, this.helper, this.activity, granted, grantedList, deniedList));
    }

    private static final void onPermissionResult(DialogFragment dialogFragment, WallPaperPermissionHelper helper, FragmentActivity fragmentActivity, boolean granted, List grantedList, List deniedList) {
        Intrinsics.checkNotNullParameter(dialogFragment, "$it");
        Intrinsics.checkNotNullParameter(helper, "this$0");
        Intrinsics.checkNotNullParameter(fragmentActivity, "$activity");
        Intrinsics.checkNotNullParameter(grantedList, "$noName_1");
        Intrinsics.checkNotNullParameter(deniedList, "$noName_2");
        // The guide is dismissed before either outcome, so a failure toast never appears over the
        // open dialog.
        dialogFragment.dismiss();
        // Only a grant goes on to open settings. A denial shows a toast and reports onFailed. The
        // two lists are not consulted.
        if (granted) {
            helper.getBuilder().getCallBack().onPermissionGranted();
            WallPaperPermissionHelper.openWallpaperSettings(helper, fragmentActivity);
            return;
        }
        ToastUtils.showShort(fragmentActivity.getString(R.string.permission_denied));
        helper.getBuilder().getCallBack().onFailed();
    }
}
