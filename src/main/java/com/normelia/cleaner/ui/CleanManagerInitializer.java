/*
 * Builds the CleanManager that AbsTabMainViewModel creates lazily, using the application context,
 * and wires in TaskListCallback so loaded tasks reach the shared task cache.
 */
package com.normelia.cleaner.ui;

import ease.app.AppContext;
import ease.clean.CleanManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CleanManagerInitializer extends Lambda<CleanManager> implements Function0<CleanManager> {

  public static final CleanManagerInitializer INSTANCE = new CleanManagerInitializer();

  CleanManagerInitializer() {
    // The 0 is the function's arity, because invoke takes no arguments.
    super(0);
  }

  @Override
  public final CleanManager invoke() {
    // The callback is set before the manager is returned, so callers never see it without one.
    final CleanManager cleanManager = new CleanManager(AppContext.getApplication());
    cleanManager.setCallback(new TaskListCallback());
    return cleanManager;
  }
}
