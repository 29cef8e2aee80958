/*
 * Loads the running app processes as TaskItems on a new thread and delivers them to the registered
 * TaskEngine callback on the main thread.
 */
package ease.clean

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import ease.model.TaskItem
import ease.tasks.TaskEngine
import kotlin.concurrent.thread

class CleanManager(private val context: Context) {
    private var callback: TaskEngine.Callback? = null

    fun setCallback(callback: TaskEngine.Callback) {
        this.callback = callback
    }

    /** Loads the running apps on a worker thread and hands them to the callback on the main thread. */
    fun refresh() {
        val main = Handler(Looper.getMainLooper())
        thread(name = "task-load") {
            // A null process list becomes an empty one, so the callback still gets a list.
            val processes = context.getSystemService(ActivityManager::class.java).runningAppProcesses.orEmpty()
            val tasks = processes.map { TaskItem(it.processName, it.pid) }
            // The callback is read when the post runs; if none is set, the list is dropped.
            main.post { callback?.onTasksLoaded(tasks) }
        }
    }
}
