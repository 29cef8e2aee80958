/*
 * Detects a wallpaper change by saving the system wallpaper id as text in KvStore before the user
 * is sent away, then comparing the live id with it afterwards.
 */
package ease.checker

import android.app.WallpaperManager
import android.content.Context
import ease.common.KvStore

class WallpaperChecker private constructor() {
    /** Notes the system wallpaper now shown, before the user is sent to change it. */
    fun rememberCurrent(context: Context) = KvStore.putString(KEY_ID_BEFORE, currentId(context).toString())

    /** True when the system wallpaper differs from the one noted; false before any note. */
    fun isWallpaperSet(context: Context): Boolean {
        val before = KvStore.getString(KEY_ID_BEFORE) ?: return false
        // Nothing here clears the note, so later calls keep comparing against the same saved id.
        return currentId(context).toString() != before
    }

    private fun currentId(context: Context) = WallpaperManager.getInstance(context).getWallpaperId(WallpaperManager.FLAG_SYSTEM)

    companion object {
        private const val KEY_ID_BEFORE = "wallpaper_id_before_setting"
        private val instance = WallpaperChecker()

        @JvmStatic
        fun getInstance() = instance
    }
}
