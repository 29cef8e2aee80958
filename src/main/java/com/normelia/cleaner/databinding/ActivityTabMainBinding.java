/*
 * Holds the views of activity_tab_main: the LinearLayout root, a ViewPager2 and a
 * BottomNavigationView, each found once and kept in a final field. Both inflate overloads end in
 * bind, which throws if a child is absent, so a finished binding never holds null.
 */
package com.normelia.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.pithy.file.manager.hw.R;

/**
 * Root view of activity_tab_main.xml
 */
public final class ActivityTabMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final BottomNavigationView bottomNav;

  private ActivityTabMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull BottomNavigationView bottomNav) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.bottomNav = bottomNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets LayoutParams from its layout_ attributes, and the
    // root is then attached by hand. With attachToParent true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabMainBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still naming it, and getResourceName turns
    // that id into a package:type/name string for the message.
    missingId:
    {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException and not with the missing-view error.
      return new ActivityTabMainBinding((LinearLayout) rootView, viewPager, bottomNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
