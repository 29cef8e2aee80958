/*
 * One shared instance holds the latest running-app list. The field is volatile, so a list assigned
 * on one thread is visible to readers on others.
 */
package ease.cache

import ease.model.TaskItem

/** The running apps last loaded, for every screen. */
class TaskCache private constructor() {
    @Volatile
    var tasks: List<TaskItem> = emptyList()

    companion object {
        private val instance = TaskCache()

        fun getInstance() = instance
    }
}
