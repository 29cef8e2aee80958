/*
 * Receives the task engine's loaded task list and passes it to the shared TaskCache instance,
 * where other code can read it.
 */
package com.normelia.cleaner.ui;

import ease.cache.TaskCache;
import ease.model.TaskItem;
import ease.tasks.TaskEngine;

import java.util.List;

final class TaskListCallback extends TaskEngine.Callback {

  @Override
  public void onTasksLoaded(List<TaskItem> taskList) {
    TaskCache.Companion.getInstance().setTasks(taskList);
  }
}
