package com.normelia.cleaner.ui;

import androidx.lifecycle.ViewModel;

import ease.clean.CleanManager;
import ease.lazy.Lazy;
import ease.lazy.LazyFactory;

public class AbsTabMainViewModel extends ViewModel {

  /**
   * Created on the first getCleanManager call, with one manager per view model instance.
   */
  private final Lazy cleanManager = LazyFactory.lazy(CleanManagerInitializer.INSTANCE);

  public final CleanManager getCleanManager() {
    return (CleanManager) cleanManager.getValue();
  }
}
