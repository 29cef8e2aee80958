/*
 * Holds the web screen's root FrameLayout with its WebView and Toolbar. Both inflate paths end in
 * bind, which looks up each child by id and fails with the name of the first one missing.
 * ViewBinder and ViewBindingDelegate reach this class through bind(View).
 */
package com.normelia.lib.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.lib.arch.R;

/**
 * Root view of arch_activity_web_view.xml
 */
public final class ArchActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final Toolbar toolbar;

  private ArchActivityWebViewBinding(@NonNull FrameLayout rootView, @NonNull WebView webView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.webView = webView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attaching, so inflate returns the layout's own
    // root rather than the parent. The parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.arch_activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id left at the one that failed; for example, a
    // missing toolbar reports R.id.toolbar.
    missingId:
    {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ArchActivityWebViewBinding((FrameLayout) rootView, webView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
