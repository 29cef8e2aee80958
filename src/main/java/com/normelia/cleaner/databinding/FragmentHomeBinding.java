/*
 * Holds the views of fragment_home under a LinearLayout root: tipText, the included clean-button
 * layout wrapped in its own ViewBigCleanButtonBinding, cleanButtonText and a RecyclerView. bind
 * looks these up in that order and throws on the first one absent. A finished binding therefore
 * carries a non-null nested binding next to the plain views.
 */
package com.normelia.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pithy.file.manager.hw.R;

/**
 * Root view of fragment_home.xml
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ViewBigCleanButtonBinding cleanButton;

  @NonNull
  public final TextView cleanButtonText;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tipText, @NonNull ViewBigCleanButtonBinding cleanButton, @NonNull TextView cleanButtonText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tipText = tipText;
    this.cleanButton = cleanButton;
    this.cleanButtonText = cleanButtonText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here, and the root is added by hand when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the id of the absent view for the
    // exception after the block.
    missingId:
    {
      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.cleanButton;
      // The included layout is first found as a plain View, because it is wrapped in its own
      // binding rather than kept as a widget.
      View cleanButton_ = ViewBindings.findChildViewById(rootView, id);
      if (cleanButton_ == null) {
        break missingId;
      }
      // The null check above runs first, so ViewBigCleanButtonBinding.bind is never given null.
      ViewBigCleanButtonBinding cleanButton = ViewBigCleanButtonBinding.bind(cleanButton_);

      id = R.id.cleanButtonText;
      TextView cleanButtonText = ViewBindings.findChildViewById(rootView, id);
      if (cleanButtonText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root must be one.
      return new FragmentHomeBinding((LinearLayout) rootView, tipText, cleanButton, cleanButtonText, recyclerView);
    }
    // Turns the failed id into a package:type/name string, which names the view that the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
