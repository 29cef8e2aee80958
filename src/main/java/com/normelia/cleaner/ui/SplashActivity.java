/*
 * Fills in the splash hooks from AbsSplashActivity. Only the status-bar styling does any work. The
 * preparation, layout-bound and completion hooks are left empty, and the binding hooks only check
 * their argument for null.
 */
package com.normelia.cleaner.ui;

import com.normelia.cleaner.databinding.LayoutSplashFirstBinding;
import com.normelia.cleaner.databinding.LayoutSplashSecondBinding;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends AbsSplashActivity {
  @Override
  public void initImmersionBar() {
    // Asks for a transparent status bar with dark icons. init() applies the settings collected
    // before it, so it must come last.
    ImmersionBar immersionBar = ImmersionBar.with(this);
    Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
    immersionBar.transparentStatusBar();
    immersionBar.statusBarDarkFont(true);
    immersionBar.init();
  }

  @Override
  public void onPrepare() {
  }

  @Override
  public void onFirstLayoutBound(LayoutSplashFirstBinding layoutBinding) {
    Intrinsics.checkNotNullParameter(layoutBinding, "layoutBinding");
  }

  @Override
  public void onSecondLayoutBound(LayoutSplashSecondBinding second) {
    Intrinsics.checkNotNullParameter(second, "second");
  }

  @Override
  public void onComplete() {
  }

}
