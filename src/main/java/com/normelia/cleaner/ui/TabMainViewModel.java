/*
 * Holds the tab fragments for the main screen, home first and then files. Both are created once
 * per view model and returned as the same fixed list on every call.
 */
package com.normelia.cleaner.ui;

import androidx.fragment.app.Fragment;

import com.normelia.cleaner.ui.tab.FilesFragment;
import com.normelia.cleaner.ui.tab.HomeFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TabMainViewModel extends AbsTabMainViewModel {

  private final List<Fragment> fragments = CollectionsKt.listOf(new Fragment[]{new HomeFragment(), new FilesFragment()});

  public final List<Fragment> getFragments() {
    return fragments;
  }

}
