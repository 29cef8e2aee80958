/*
 * Runs a wallpaper-setup flow for a FragmentActivity and reports each outcome through a
 * WallpaperCallback. Builder holds the callback and the activity. start stores a source label and
 * then checks, in order, whether WallpaperHelper reports the wallpaper as applied and whether
 * storage permissions are already held; if neither, it shows a guide dialog. Confirming the dialog
 * requests storage permissions through PermissionCallback, whose result either opens wallpaper
 * settings via trackGuideShown or reports failure. Cancelling reports failure through
 * DismissCallback. withCallBack must be called before start, since every branch reads the
 * callback.
 */
package com.normelia.cleaner.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.ToastUtils;
import com.normelia.cleaner.databinding.DialogWallpaperPermissionGuideBinding;
import com.normelia.lib.arch.controller.BaseDialog;
import com.pithy.file.manager.hw.R;

import ease.analytics.EventBuilder;
import ease.app.AppContext;
import ease.binding.ViewBindingDelegate;
import ease.ext.PermissionExt;
import ease.manager.WallpaperCallback;
import ease.manager.WallpaperStateManager;
import ease.permission.PermissionHelper;
import ease.prefs.PrefsUtils;
import ease.wallpaper.WallpaperHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class WallPaperPermissionHelper {

    /**
     * Collects the callback and the activity. withCallBack returns the same builder so it can be
     * chained before build, which stores the activity and hands this builder object itself to the
     * new helper.
     */
    public static final class Builder {
        public FragmentActivity mActivity;
        public WallpaperCallback mCallBack;

        public final Builder withCallBack(WallpaperCallback callBack) {
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            setCallBack(callBack);
            return this;
        }

        public final WallPaperPermissionHelper build(FragmentActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            setActivity(activity);
            return new WallPaperPermissionHelper(this);
        }

        public final void setActivity(FragmentActivity fragmentActivity) {
            this.mActivity = fragmentActivity;
        }

        public final void setCallBack(WallpaperCallback callBack) {
            this.mCallBack = callBack;
        }

        /**
         * Read this only after build has set mActivity. If it is unset, the method throws
         * UninitializedPropertyAccessException.
         */
        public final FragmentActivity getActivity() {
            FragmentActivity fragmentActivity = this.mActivity;
            if (fragmentActivity != null) {
                return fragmentActivity;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
            return null;
        }

        /**
         * Like getActivity, this must not be reached before withCallBack. If it is, it throws
         * UninitializedPropertyAccessException.
         */
        public final WallpaperCallback getCallBack() {
            WallpaperCallback callBack = this.mCallBack;
            if (callBack != null) {
                return callBack;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mCallBack");
            return null;
        }
    }

    /**
     * Shared by the helper and both dialog callbacks. They read the callback through getBuilder
     * only when an event fires, so a callback set on the builder after build is still the one
     * used.
     */
    private Builder builder;
    /**
     * Source label written by start and sent as from_source by trackGuideShown. It stays null
     * until start runs.
     */
    private String mFrom;

    private WallPaperPermissionHelper(Builder builder) {
        this.builder = builder;
    }

    /**
     * Only forwards to the private constructor; the marker argument is ignored.
     */
    public WallPaperPermissionHelper(Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    /**
     * Each call overwrites mFrom and reruns the whole check. When neither early exit applies, it
     * shows another new guide dialog each time.
     */
    public final void start(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        this.mFrom = from;
        checkAndShowGuide(this.builder.getActivity());
    }

    private final void checkAndShowGuide(final FragmentActivity activity) {
        // Checked first, so when the wallpaper counts as applied there is no permission check, no
        // dialog and no settings screen; only onAlreadySet fires.
        if (WallpaperHelper.getInstance().isApplied(AppContext.getApplication())) {
            this.builder.getCallBack().onAlreadySet();
            return;
        }
        // With permissions already held, the dialog is skipped and settings open at once, right
        // after onPermissionAlreadyGranted.
        if (PermissionExt.hasPermissions(activity, PermissionExt.STORAGE_PERMISSIONS)) {
            this.builder.getCallBack().onPermissionAlreadyGranted();
            trackGuideShown(this.builder.getActivity());
            return;
        }
        this.builder.getCallBack().onShowGuide();
        // A new dialog is created per call. Its show listener carries this helper and the
        // activity, so the permission result can reach the callback and open settings.
        final BaseDialog dialog = new WallPaperPermissionGuideDialog();
        dialog.setShowListener(new PermissionCallback(activity, this));
        dialog.setCancelListener(new DismissCallback());
        dialog.showWhenResumed(LifecycleOwnerKt.getLifecycleScope(activity), activity.getSupportFragmentManager());
    }

    /**
     * Opens the wallpaper settings screen and records the visit. The stored count is read before
     * it is written back, so a stored 2 becomes 3. The open time is saved in epoch milliseconds.
     * Reached both on the already-granted path and after a granted request.
     */
    private final void trackGuideShown(Activity activity) {
        int count = PrefsUtils.getInt("key_wall_paper_setting_count");
        EventBuilder event = new EventBuilder();
        event.put("name", "operate_wallpaper");
        event.put("action", "guide");
        String from = getFrom(this);
        // mFrom is null only if start was never called. In that case the flow throws.
        if (from == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFrom");
            from = null;
        }
        event.put("from_source", from);
        WallpaperHelper.getInstance().openSetting(activity);
        WallpaperStateManager.Companion.getInstance().setSettingOpened(true);
        PrefsUtils.putInt("key_wall_paper_setting_count", count + 1);
        PrefsUtils.putLong("key_wall_paper_setting_last_time", System.currentTimeMillis());
    }

    /**
     * Installed as the guide dialog's cancel listener. It only null-checks the dialog it receives
     * and reports onFailed.
     */
    private final class DismissCallback extends Lambda implements Function1 {
        DismissCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            DialogFragment dialogFragment = (DialogFragment) obj;
            Intrinsics.checkNotNullParameter(dialogFragment, "it");
            WallPaperPermissionHelper.this.getBuilder().getCallBack().onFailed();
            return Unit.INSTANCE;
        }
    }

    /**
     * Lets PermissionCallback open settings for a given helper; it only delegates to
     * trackGuideShown.
     */
    public static final void openWallpaperSettings(WallPaperPermissionHelper wallPaperPermissionHelper, Activity activity) {
        wallPaperPermissionHelper.trackGuideShown(activity);
    }

    public static final String getFrom(WallPaperPermissionHelper wallPaperPermissionHelper) {
        return wallPaperPermissionHelper.mFrom;
    }

    public static final class WallPaperPermissionGuideDialog extends BaseDialog {
        static final KProperty[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(WallPaperPermissionGuideDialog.class, "binding", "getBinding()Lcom/normelia/cleaner/databinding/DialogWallpaperPermissionGuideBinding;", 0))};
        private final ViewBindingDelegate<DialogWallpaperPermissionGuideBinding> bindingDelegate = new ViewBindingDelegate<>(DialogWallpaperPermissionGuideBinding.class);

        private final DialogWallpaperPermissionGuideBinding getBinding() {
            return this.bindingDelegate.getValue(this, bindingProperties[0]);
        }

        public WallPaperPermissionGuideDialog() {
            super(R.layout.dialog_wallpaper_permission_guide);
        }

        /**
         * Runs the show listener (the PermissionCallback) before dismissing, so the permission
         * request is already started when the dialog goes away.
         */
        private static final void onConfirmClick(WallPaperPermissionGuideDialog wallPaperPermissionGuideDialog, View view) {
            Intrinsics.checkNotNullParameter(wallPaperPermissionGuideDialog, "this$0");
            wallPaperPermissionGuideDialog.getShowListener().invoke(wallPaperPermissionGuideDialog);
            Dialog dialog = wallPaperPermissionGuideDialog.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        /**
         * Uses cancel rather than dismiss, a route the confirm button never takes.
         */
        private static final void onCancelClick(WallPaperPermissionGuideDialog wallPaperPermissionGuideDialog, View view) {
            Intrinsics.checkNotNullParameter(wallPaperPermissionGuideDialog, "this$0");
            Dialog dialog = wallPaperPermissionGuideDialog.getDialog();
            if (dialog != null) {
                dialog.cancel();
            }
        }

        @Override
        public void onViewCreated(View view, Bundle bundle) {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);
            // Disables closing by back press or outside touch, so the confirm and cancel buttons
            // are the only ways out of the guide.
            setCancelable(false);
            getBinding().confirm.setOnClickListener(clickedView -> onConfirmClick(this, clickedView));
            getBinding().cancel.setOnClickListener(clickedView -> onCancelClick(this, clickedView));
        }
    }

    public final Builder getBuilder() {
        return this.builder;
    }

    /**
     * Show listener for the guide dialog. It holds the activity to request permissions from and
     * the helper whose callback receives the result.
     */
    static final class PermissionCallback extends Lambda implements Function1 {
        final FragmentActivity activity;
        final WallPaperPermissionHelper helper;

        PermissionCallback(FragmentActivity fragmentActivity, WallPaperPermissionHelper wallPaperPermissionHelper) {
            super(1);
            this.activity = fragmentActivity;
            this.helper = wallPaperPermissionHelper;
        }

        @Override
        public Object invoke(Object obj) {
            requestStoragePermission((DialogFragment) obj);
            return Unit.INSTANCE;
        }

        public final void requestStoragePermission(final DialogFragment guideDialog) {
            Intrinsics.checkNotNullParameter(guideDialog, "it");
            // Requests both external-storage read and write. The outcome arrives later through the
            // lambda, not on return from request.
            PermissionHelper.with(this.activity).permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .request((granted, grantedList, deniedList) -> onPermissionResult(guideDialog, this.helper, this.activity, granted, grantedList, deniedList));
        }

        /**
         * Dismisses the guide dialog first in both branches, and uses only the overall granted
         * flag; both lists are ignored. When granted, onPermissionGranted fires before the
         * settings screen opens. Otherwise a short permission_denied toast shows and onFailed
         * fires.
         */
        private static final void onPermissionResult(DialogFragment dialogFragment, WallPaperPermissionHelper helper, FragmentActivity fragmentActivity, boolean granted, List grantedList, List deniedList) {
            Intrinsics.checkNotNullParameter(dialogFragment, "$it");
            Intrinsics.checkNotNullParameter(helper, "this$0");
            Intrinsics.checkNotNullParameter(fragmentActivity, "$activity");
            Intrinsics.checkNotNullParameter(grantedList, "$noName_1");
            Intrinsics.checkNotNullParameter(deniedList, "$noName_2");
            dialogFragment.dismiss();
            if (granted) {
                helper.getBuilder().getCallBack().onPermissionGranted();
                WallPaperPermissionHelper.openWallpaperSettings(helper, fragmentActivity);
                return;
            }
            ToastUtils.showShort(fragmentActivity.getString(R.string.permission_denied));
            helper.getBuilder().getCallBack().onFailed();
        }
    }
}
