/*
 * Gives each tab view model its own CleanManager, built by CleanManagerInitializer on the first
 * getCleanManager call and reused afterward.
 */
package com.normelia.cleaner.ui;

import androidx.lifecycle.ViewModel;

import ease.clean.CleanManager;

import kotlin.Lazy;
import kotlin.LazyKt;

public class AbsTabMainViewModel extends ViewModel {

  private final Lazy<CleanManager> cleanManager = LazyKt.lazy(CleanManagerInitializer.INSTANCE);

  public final CleanManager getCleanManager() {
    return cleanManager.getValue();
  }
}
