/*
 * Computes RAM use from fresh system memory info on each read. For example, total 8000 and
 * available 2000 give 6000 * 100 / 8000 = 75, and a zero total gives 0.
 */
package ease.memory

import android.app.ActivityManager
import com.blankj.utilcode.util.Utils

object MemoryInfo {
    /** The share of the RAM in use, in percent. */
    val usedPercent: Int
        get() {
            val info = ActivityManager.MemoryInfo()
            Utils.getApp().getSystemService(ActivityManager::class.java).getMemoryInfo(info)
            return if (info.totalMem == 0L) 0 else ((info.totalMem - info.availMem) * 100 / info.totalMem).toInt()
        }
}
