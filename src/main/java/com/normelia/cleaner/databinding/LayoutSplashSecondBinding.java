package com.normelia.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pithy.file.manager.hw.R;

/**
 * Root view of layout_splash_second.xml
 */
public final class LayoutSplashSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Binding of the included layout at {@code R.id.progress}
   */
  @NonNull
  public final LayoutSplashProgressBinding progress;

  /**
   * tvTitle must exist for bind to succeed but is not exposed. rootLayout is the same object as
   * root.
   */
  private LayoutSplashSecondBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
      @NonNull LayoutSplashProgressBinding progress, @NonNull TextView tvTitle) {
    this.root = root;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates layout_splash_second.xml and returns a newly-allocated binding instance.
   * <p>
   * If attachToParent is {@code true}, the inflated view is attached to the given
   * {@code parent} view.
   *
   * @param inflater  layout inflater to generate the view
   * @param parent    parent view for attaching the inflated view or {@code null}
   * @param attachToParent true to attach the inflated view to {@code parent}, false otherwise
   */
  @NonNull
  public static LayoutSplashSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_splash_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates layout_splash_second.xml without a parent, same as
   * {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, null, false)}.
   *
   * @param inflater  layout inflater to generate the view
   */
  @NonNull
  public static LayoutSplashSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the given root view of layout_splash_second.xml by constructing an instance of this
   * class
   *
   * @param rootView the root view of the layout file
   */
  @NonNull
  public static LayoutSplashSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      LinearLayout root = (LinearLayout) rootView;

      // The included layout's root carries R.id.progress. Because of that it is found here as a
      // plain View and then bound as its own layout.
      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The nested bind throws on its own if the included root is not a LinearLayout or lacks
      // progressBar or tvProgress. That happens before tvTitle is checked.
      LayoutSplashProgressBinding progressBinding = LayoutSplashProgressBinding.bind(progress);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSplashSecondBinding(root, root,
          progressBinding, tvTitle);
    }
    // id still names the last lookup attempted, which is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
