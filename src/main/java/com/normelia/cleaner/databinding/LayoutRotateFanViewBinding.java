/*
 * Holds the views of layout_rotate_fan_view: two ImageViews, rotateView and strokeView, in a
 * FrameLayout root. bind looks them up in that order and throws a NullPointerException naming the
 * first one that is absent. getRoot returns the FrameLayout type itself.
 */
package com.normelia.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pithy.file.manager.hw.R;

/**
 * Root view of layout_rotate_fan_view.xml
 */
public final class LayoutRotateFanViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rotateView;

  @NonNull
  public final ImageView strokeView;

  private LayoutRotateFanViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView rotateView, @NonNull ImageView strokeView) {
    this.rootView = rootView;
    this.rotateView = rotateView;
    this.strokeView = strokeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRotateFanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRotateFanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams during inflation, and attachment happens separately when
    // asked. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_rotate_fan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRotateFanViewBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the throw after this block name exactly the view that was
    // not found. If both are absent, only rotateView is named.
    missingId:
    {
      id = R.id.rotateView;
      ImageView rotateView = ViewBindings.findChildViewById(rootView, id);
      if (rotateView == null) {
        break missingId;
      }

      id = R.id.strokeView;
      ImageView strokeView = ViewBindings.findChildViewById(rootView, id);
      if (strokeView == null) {
        break missingId;
      }

      // Both image views were found to reach this line. The root has to be a FrameLayout for the
      // cast.
      return new LayoutRotateFanViewBinding((FrameLayout) rootView, rotateView, strokeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
