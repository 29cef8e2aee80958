/*
 * Each read walks the whole external storage tree and sorts every file by modification time,
 * newest first, so its cost grows with the file count.
 */
package ease.repository

import android.os.Environment
import ease.model.RecentFile

/** Files of shared storage. Reads the disk: call off the main thread. */
class FileRepository private constructor() {
    /** Every file of shared storage, newest first. */
    val mainRecentFiles: List<RecentFile>
        get() = Environment.getExternalStorageDirectory().walk().filter { it.isFile }
            .map { RecentFile(it) }.sortedByDescending { it.lastModified }.toList()

    companion object {
        private val instance = FileRepository()

        @JvmStatic
        fun getInstance() = instance
    }
}
