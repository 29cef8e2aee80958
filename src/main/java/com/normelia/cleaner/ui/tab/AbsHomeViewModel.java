/*
 * Holds home-tab state for a junk scan: LiveData for the scanned size and for completion, plus a
 * card list. getScanner builds a JunkScanner on first use, wired to a ScanCallback. Each size the
 * scanner reports is added to the callback's running total and passed to a lazily built
 * SizeCounter, whose update listener writes the value into progress. finished turns true when the
 * scanner reports completion. Scan errors change neither LiveData.
 */
package com.normelia.cleaner.ui.tab;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pithy.file.manager.hw.R;

import ease.app.AppContext;
import ease.bean.JunkInfo;
import ease.counter.SizeCounter;
import ease.listener.ScanListener;
import ease.model.HomeItem;
import ease.res.ResUtils;
import ease.scanner.JunkScanner;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class AbsHomeViewModel extends ViewModel {
    // Items built with the default button text (none).
    private final List<HomeItem> items = CollectionsKt.mutableListOf(new HomeItem(ResUtils.getString(R.string.phone_boost), R.drawable.ic_home_card_boost), new HomeItem(ResUtils.getString(R.string.cpu_cooler), R.drawable.ic_home_card_cpu_cooler), new HomeItem(ResUtils.getString(R.string.battery_saver), R.drawable.ic_home_card_battery_saver), new HomeItem(ResUtils.getString(R.string.wechat_clean), R.drawable.ic_home_card_clean_whatsapp));
    /**
     * Written by the SizeCounter's listener with setValue, which LiveData allows only on the main
     * thread, so counter updates must arrive there.
     */
    private final MutableLiveData<Long> progress = new MutableLiveData<>();
    /**
     * getCleaner returns this value: the SizeCounter that ProgressSource.invoke builds
     * with its listener already attached.
     */
    private final Lazy<SizeCounter> cleaner = LazyKt.lazy(new ProgressSource());
    /**
     * Set to true on each scan finish and never set back to false here.
     */
    private final MutableLiveData<Boolean> finished = new MutableLiveData<>();
    /**
     * Built on the first getScanner call. Its single ScanCallback then lives as long as this view
     * model.
     */
    private final Lazy<JunkScanner> scanner = LazyKt.lazy(new ScannerProvider());

    public final MutableLiveData<Long> getProgress() {
        return this.progress;
    }

    private final SizeCounter getCleaner() {
        return this.cleaner.getValue();
    }

    public final MutableLiveData<Boolean> getFinished() {
        return this.finished;
    }

    /**
     * Lazy initializer for cleaner. It runs once, on the first getCleaner call, which comes from
     * the first onSizeFound.
     */
    private final class ProgressSource extends Lambda<SizeCounter> implements Function0<SizeCounter> {
        private static final void postProgress(AbsHomeViewModel this$0, long size) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            this$0.getProgress().setValue(Long.valueOf(size));
        }

        ProgressSource() {
            super(0);
        }

        @Override
        public final SizeCounter invoke() {
            SizeCounter counter = new SizeCounter();
            counter.setOnUpdateListener(size -> postProgress(AbsHomeViewModel.this, size));
            return counter;
        }
    }

    private final class ScannerProvider extends Lambda<JunkScanner> implements Function0<JunkScanner> {
        ScannerProvider() {
            super(0);
        }

        @Override
        public final JunkScanner invoke() {
            return JunkScanner.builder(AppContext.getApplication()).setListener(new ScanCallback(AbsHomeViewModel.this)).build();
        }
    }

    public final JunkScanner getScanner() {
        JunkScanner value = this.scanner.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-scanner>(...)");
        return value;
    }

    /**
     * Gives ScanCallback access to the private getCleaner; the first call creates the counter.
     */
    public static final SizeCounter cleanerOf(AbsHomeViewModel model) {
        return model.getCleaner();
    }

    public static final class ScanCallback implements ScanListener {
        /**
         * Running sum of every reported size, never reset here. For example, sizes 100 then 50
         * lead to update(100) and then update(150).
         */
        private long totalSize;
        final AbsHomeViewModel viewModel;

        ScanCallback(AbsHomeViewModel absHomeViewModel) {
            this.viewModel = absHomeViewModel;
        }

        @Override
        public void onScanFinished(List<JunkInfo> list) {
            this.viewModel.getFinished().setValue(true);
        }

        @Override
        public void onSizeFound(String pkg, long size) {
            this.totalSize += size;
            AbsHomeViewModel.cleanerOf(this.viewModel).update(this.totalSize);
        }

        @Override
        public void onScanError(int errCode) {
        }
    }
}
