/*
 * Declares the callback type through which a load hands back its running-app list.
 */
package ease.tasks

import ease.model.TaskItem

/** Loading of the running apps. */
class TaskEngine {
    /** Hears the running apps that a load found. */
    abstract class Callback {
        abstract fun onTasksLoaded(taskList: List<TaskItem>)
    }
}
