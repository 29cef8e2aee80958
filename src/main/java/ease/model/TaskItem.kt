package ease.model

/** A running app. */
class TaskItem(val processName: String, val pid: Int)
