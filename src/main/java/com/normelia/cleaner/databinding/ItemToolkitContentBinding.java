/*
 * Holds the views of item_toolkit_content: a FrameLayout root with a LinearLayout, contentLayout,
 * and a TextView, titleText. bind checks contentLayout first and titleText second, and throws a
 * NullPointerException naming the first one absent.
 */
package com.normelia.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pithy.file.manager.hw.R;

/**
 * Root view of item_toolkit_content.xml
 */
public final class ItemToolkitContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  private ItemToolkitContentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolkitContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolkitContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root LayoutParams that fit that parent. It is
    // added below only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_toolkit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolkitContentBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks to the throw after this block, with id still pointing at the view that
    // was not found.
    missingId:
    {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Because contentLayout is itself a
      // LinearLayout, it stays separate from the root.
      return new ItemToolkitContentBinding((FrameLayout) rootView, contentLayout, titleText);
    }
    // getResourceName turns the failed id into package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
