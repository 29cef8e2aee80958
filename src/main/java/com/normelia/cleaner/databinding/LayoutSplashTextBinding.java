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
 * Root view of layout_splash_text.xml
 */
public final class LayoutSplashTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Only root is stored. tvDesc and tvTitle must exist for bind to succeed but are not exposed, so
   * callers reach them through getRoot.
   */
  private LayoutSplashTextBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates layout_splash_text.xml and returns a newly-allocated binding instance.
   * <p>
   * If attachToParent is {@code true}, the inflated view is attached to the given
   * {@code parent} view.
   *
   * @param inflater  layout inflater to generate the view
   * @param parent    parent view for attaching the inflated view or {@code null}
   * @param attachToParent true to attach the inflated view to {@code parent}, false otherwise
   */
  @NonNull
  public static LayoutSplashTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_splash_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates layout_splash_text.xml without a parent, same as
   * {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, null, false)}.
   *
   * @param inflater  layout inflater to generate the view
   */
  @NonNull
  public static LayoutSplashTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the given root view of layout_splash_text.xml by constructing an instance of this
   * class
   *
   * @param rootView the root view of the layout file
   */
  @NonNull
  public static LayoutSplashTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is tvDesc, then tvTitle. The first one absent is the ID named in the exception.
    missingId:
    {
      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSplashTextBinding(root, root, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
