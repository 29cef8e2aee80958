package com.normelia.cleaner.ui;

import com.normelia.cleaner.databinding.LayoutSplashFirstBinding;
import com.normelia.cleaner.databinding.LayoutSplashSecondBinding;
import com.gyf.immersionbar.h;

import ease.internal.NullChecks;

public final class SplashActivity extends AbsSplashActivity {
  /**
   * The builder calls keep this order, and the instance is checked for null before use.
   */
  @Override
  public void initImmersionBar() {
    h immersionBar = h.m0(this);
    NullChecks.checkValueNotNull(immersionBar, "this");
    immersionBar.j0();
    immersionBar.d0(true);
    immersionBar.D();
  }

  /**
   * Empty hooks. The base activity drives the splash flow, and these only null-check their
   * arguments.
   */
  @Override
  public void onPrepare() {
  }

  @Override
  public void onFirstLayoutBound(LayoutSplashFirstBinding layoutBinding) {
    NullChecks.checkParameterNotNull(layoutBinding, "layoutBinding");
  }

  @Override
  public void onSecondLayoutBound(LayoutSplashSecondBinding second) {
    NullChecks.checkParameterNotNull(second, "second");
  }

  @Override
  public void onComplete() {
  }

}
