/*
 * Keeps one shared flag in KvStore, so it survives restarts, recording whether the wallpaper
 * settings were opened. It reads false until first set.
 */
package ease.manager

import ease.common.KvStore

class WallpaperStateManager private constructor() {
    /** Whether the wallpaper settings have been opened for the user. */
    var isSettingOpened: Boolean
        get() = KvStore.getBoolean(KEY_SETTING_OPENED)
        set(opened) = KvStore.putBoolean(KEY_SETTING_OPENED, opened)

    companion object {
        private const val KEY_SETTING_OPENED = "wallpaper_setting_opened"
        private val instance = WallpaperStateManager()

        fun getInstance() = instance
    }
}
