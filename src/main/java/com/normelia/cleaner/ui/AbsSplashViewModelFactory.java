/*
 * Builds the splash view model from a first-launch flag supplied at construction. The factory
 * ignores which class is requested.
 */
package com.normelia.cleaner.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AbsSplashViewModelFactory implements ViewModelProvider.Factory {

  private final boolean firstLaunch;

  public AbsSplashViewModelFactory(boolean firstLaunch) {
    this.firstLaunch = firstLaunch;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    // Every request yields an AbsSplashViewModel, so the unchecked cast holds only when modelClass
    // is that type or a supertype of it.
    return (T) new AbsSplashViewModel(firstLaunch);
  }
}
