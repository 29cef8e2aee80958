/*
 * One method per outcome of the wallpaper flow, so the caller reacts to each result separately.
 */
package ease.manager;

/**
 * Hears how the wallpaper setup flow went; the caller of the flow hands it in.
 */
public interface WallpaperCallback {
    void onAlreadySet();

    void onPermissionAlreadyGranted();

    void onShowGuide();

    void onPermissionGranted();

    void onFailed();
}
