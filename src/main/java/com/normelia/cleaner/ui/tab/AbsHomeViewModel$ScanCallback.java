package com.normelia.cleaner.ui.tab;

import ease.bean.JunkInfo;
import ease.listener.ScanListener;

import java.util.List;

/**
 * Keeps a running total and passes that total, not each single size, to the counter. For example,
 * sizes 100 and 50 produce update(100) and then update(150).
 */
public final class AbsHomeViewModel$ScanCallback implements ScanListener {
    private long totalSize;
    final AbsHomeViewModel this$0;

    AbsHomeViewModel$ScanCallback(AbsHomeViewModel absHomeViewModel) {
        this.this$0 = absHomeViewModel;
    }

    @Override
    public void onScanFinished(List<JunkInfo> list) {
        // setValue needs the main thread. Errors do not set finished.
        this.this$0.getFinished().setValue(true);
    }

    @Override
    public void onSizeFound(String pkg, long size) {
        this.totalSize += size;
        AbsHomeViewModel.cleanerOf(this.this$0).update(this.totalSize);
    }

    @Override
    public void onScanError(int errCode) {
    }
}
