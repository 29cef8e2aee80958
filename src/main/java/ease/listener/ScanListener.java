/*
 * Callbacks of a junk scan: one call per app's size found, then a final call with the result list
 * or an error code. onSizeFound should not touch views directly.
 */
package ease.listener;

import java.util.List;

import ease.bean.JunkInfo;

/**
 * Hears a junk scan: each app's junk as it is found (on the scanning thread), then the end or the
 * error (on the main thread).
 */
public interface ScanListener {
    void onSizeFound(String pkg, long size);

    void onScanFinished(List<JunkInfo> list);

    void onScanError(int errCode);
}
