package com.normelia.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pithy.file.manager.hw.R;

/**
 * Root view of layout_splash_progress.xml
 */
public final class LayoutSplashProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Stores view from {@code R.id.progressBar}
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores view from {@code R.id.tvProgress}
   */
  @NonNull
  public final TextView tvProgress;

  /**
   * rootLayout receives the same object as root and is not stored separately.
   */
  private LayoutSplashProgressBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView tvProgress) {
    this.root = root;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates layout_splash_progress.xml and returns a newly-allocated binding instance.
   * <p>
   * If attachToParent is {@code true}, the inflated view is attached to the given
   * {@code parent} view.
   *
   * @param inflater  layout inflater to generate the view
   * @param parent    parent view for attaching the inflated view or {@code null}
   * @param attachToParent true to attach the inflated view to {@code parent}, false otherwise
   */
  @NonNull
  public static LayoutSplashProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added, so parent's layout params still apply. If attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_splash_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates layout_splash_progress.xml without a parent, same as
   * {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, null, false)}.
   *
   * @param inflater  layout inflater to generate the view
   */
  @NonNull
  public static LayoutSplashProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the given root view of layout_splash_progress.xml by constructing an instance of this
   * class
   *
   * @param rootView the root view of the layout file
   */
  @NonNull
  public static LayoutSplashProgressBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the view being looked up. Breaking out therefore reports the first
    // missing view, checking progressBar before tvProgress.
    missingId:
    {
      // Throws ClassCastException if the root is not a LinearLayout. This also applies when this
      // layout is included elsewhere and bound by another binding.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new LayoutSplashProgressBinding(root,
          root, progressBar, tvProgress);
    }
    // Reached only through a break, after which id holds a real lookup ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
