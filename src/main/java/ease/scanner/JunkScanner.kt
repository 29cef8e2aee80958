/*
 * A builder sets an optional listener, then scan() walks each app folder under shared storage's
 * Android/data on a worker thread, summing the bytes of every regular file in its cache subfolder.
 * Each non-zero total goes to onSizeFound straight from the worker thread. The access error and
 * the final list are posted to the main thread instead. A null listener still lets the scan run,
 * only with no one told.
 */
package ease.scanner

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import ease.bean.JunkInfo
import ease.listener.ScanListener
import java.io.File
import kotlin.concurrent.thread

/**
 * Finds junk on shared storage: the cache folders of apps, Android/data/<package>/cache.
 */
class JunkScanner private constructor(private val listener: ScanListener?) {
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var listener: ScanListener? = null

        fun setListener(listener: ScanListener) = apply { this.listener = listener }

        fun build() = JunkScanner(listener)
    }

    /**
     * Set by the first scan() call; every later call returns at once, so one instance scans at
     * most once.
     */
    private var started = false

    /** Scans once, on a worker thread: the listener keeps one running total. */
    fun scan() {
        if (started) return
        started = true
        val main = Handler(Looper.getMainLooper())
        thread(name = "junk-scan") {
            val data = File(Environment.getExternalStorageDirectory(), "Android/data")
            // A folder that exists but can't be read reports ERROR_NO_ACCESS and stops. A missing
            // folder falls through: listFiles() then yields null, which orEmpty() turns into an
            // empty result.
            if (data.exists() && !data.canRead()) {
                main.post { listener?.onScanError(ERROR_NO_ACCESS) }
                return@thread
            }
            // Sorting by folder name fixes the order of both the size callbacks and the final
            // list.
            val found = data.listFiles().orEmpty().sortedBy { it.name }.mapNotNull { app ->
                val size = File(app, "cache").walk().filter { it.isFile }.sumOf { it.length() }
                // A missing cache folder holds no regular file, so its sum is 0 and the app is
                // dropped, as is a cache of empty files.
                if (size == 0L) null else JunkInfo(app.name, size).also { listener?.onSizeFound(it.packageName, size) }
            }
            main.post { listener?.onScanFinished(found) }
        }
    }

    companion object {
        const val ERROR_NO_ACCESS = 1

        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}
