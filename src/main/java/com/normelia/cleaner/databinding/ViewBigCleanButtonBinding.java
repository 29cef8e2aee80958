package com.normelia.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelia.cleaner.view.rotatefun.RotateFanView;
import com.pithy.file.manager.hw.R;

/**
 * Root view of view_big_clean_button.xml
 */
public final class ViewBigCleanButtonBinding implements ViewBinding {
  /**
   * The layout's root is the fan view itself, so root and fanView always refer to the same object.
   */
  @NonNull
  private final RotateFanView root;

  /**
   * The root view itself
   */
  @NonNull
  public final RotateFanView fanView;

  private ViewBigCleanButtonBinding(@NonNull RotateFanView root, @NonNull RotateFanView fanView) {
    this.root = root;
    this.fanView = fanView;
  }

  @Override
  @NonNull
  public RotateFanView getRoot() {
    return root;
  }

  /**
   * Inflates view_big_clean_button.xml and returns a newly-allocated binding instance.
   * <p>
   * If attachToParent is {@code true}, the inflated view is attached to the given
   * {@code parent} view.
   *
   * @param inflater  layout inflater to generate the view
   * @param parent    parent view for attaching the inflated view or {@code null}
   * @param attachToParent true to attach the inflated view to {@code parent}, false otherwise
   */
  @NonNull
  public static ViewBigCleanButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added to parent. Passing attachToParent true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.view_big_clean_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates view_big_clean_button.xml without a parent, same as
   * {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, null, false)}.
   *
   * @param inflater  layout inflater to generate the view
   */
  @NonNull
  public static ViewBigCleanButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the given root view of view_big_clean_button.xml by constructing an instance of this
   * class
   *
   * @param rootView the root view of the layout file
   */
  @NonNull
  public static ViewBigCleanButtonBinding bind(@NonNull View rootView) {
    // There are no child lookups, so the only failures here are a null rootView, which gives this
    // NullPointerException, and a root that is not a RotateFanView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RotateFanView.
    RotateFanView root = (RotateFanView) rootView;
    RotateFanView fanView = (RotateFanView) rootView;

    return new ViewBigCleanButtonBinding(root, fanView);
  }
}
