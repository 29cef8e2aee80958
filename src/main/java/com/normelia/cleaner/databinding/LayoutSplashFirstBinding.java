package com.normelia.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pithy.file.manager.hw.R;

/**
 * Root view of layout_splash_first.xml
 */
public final class LayoutSplashFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Stores view from {@code R.id.privacyPolicy}
   */
  @NonNull
  public final TextView privacyPolicy;

  /**
   * Stores view from {@code R.id.start}
   */
  @NonNull
  public final Button start;

  /**
   * Stores view from {@code R.id.termsService}
   */
  @NonNull
  public final TextView termsService;

  /**
   * Only root, privacyPolicy, start and termsService are kept. rootLayout receives the same object
   * as root, and bind still requires llPolicy and tvTitle to be present.
   */
  private LayoutSplashFirstBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llPolicy, @NonNull TextView privacyPolicy, @NonNull Button start, @NonNull
      TextView termsService, @NonNull TextView tvTitle) {
    this.root = root;
    this.privacyPolicy = privacyPolicy;
    this.start = start;
    this.termsService = termsService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates layout_splash_first.xml and returns a newly-allocated binding instance.
   * <p>
   * If attachToParent is {@code true}, the inflated view is attached to the given
   * {@code parent} view.
   *
   * @param inflater  layout inflater to generate the view
   * @param parent    parent view for attaching the inflated view or {@code null}
   * @param attachToParent true to attach the inflated view to {@code parent}, false otherwise
   */
  @NonNull
  public static LayoutSplashFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and is added afterwards, so it takes parent's layout
    // params. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_splash_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates layout_splash_first.xml without a parent, same as
   * {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, null, false)}.
   *
   * @param inflater  layout inflater to generate the view
   */
  @NonNull
  public static LayoutSplashFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the given root view of layout_splash_first.xml by constructing an instance of this
   * class
   *
   * @param rootView the root view of the layout file
   */
  @NonNull
  public static LayoutSplashFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A missing view breaks out of the block
    // with id naming the first view not found, and the exception reports that view.
    missingId:
    {
      // Throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.llPolicy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // This ID comes from androidx.legacy.v4.R rather than the app's R. The lookup finds the
      // button only while that constant equals the ID used in the layout.
      id = androidx.legacy.v4.R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.termsService;
      TextView termsService = ViewBindings.findChildViewById(rootView, id);
      if (termsService == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSplashFirstBinding(root, root, llPolicy,
          privacyPolicy, start, termsService, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
