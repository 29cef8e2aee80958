/*
 * One shared instance follows a wallpaper change the user makes in system settings. openSetting
 * first records the current wallpaper through WallpaperChecker and stores a pending flag in
 * KvStore, then starts the chooser. When the user returns, hasPendingApply and isApplied let the
 * caller tell whether a new wallpaper was set. setPendingApply(false) ends the wait. The flag
 * lives in KvStore, so a pending apply survives the process being restarted.
 */
package ease.wallpaper

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.pithy.file.manager.hw.R
import ease.checker.WallpaperChecker
import ease.common.KvStore

class WallpaperHelper private constructor() {
    /** True while the user is away setting the wallpaper. */
    fun hasPendingApply() = KvStore.getBoolean(KEY_PENDING)

    fun setPendingApply(pending: Boolean) = KvStore.putBoolean(KEY_PENDING, pending)

    fun isApplied(context: Context) = WallpaperChecker.getInstance().isWallpaperSet(context)

    /** Opens the system's choice of wallpaper settings, the apply then pending. */
    fun openSetting(activity: Activity) {
        // Recorded before the chooser opens, so the later comparison is against the wallpaper the
        // user had before.
        WallpaperChecker.getInstance().rememberCurrent(activity)
        setPendingApply(true)
        activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SET_WALLPAPER), activity.getString(R.string.set_wallpaper)))
    }

    companion object {
        private const val KEY_PENDING = "wallpaper_pending_apply"
        private val instance = WallpaperHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
