/*
 * Holds the views of item_home_list: an ImageView icon, title and description TextViews, and a
 * Button under a LinearLayout root. bind looks them up in that order, and the first one absent
 * ends the search with a NullPointerException that names it. The fields are final and set only in
 * the private constructor, so every binding comes from bind.
 */
package com.normelia.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pithy.file.manager.hw.R;

/**
 * Root view of item_home_list.xml
 */
public final class ItemHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final Button button;

  private ItemHomeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView, @NonNull TextView titleText, @NonNull TextView descText, @NonNull Button button) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.descText = descText;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from its layout_ attributes until
    // a container gives it some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so bind always receives this layout's root. The
    // root is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.item_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the first absent view. If the icon
    // and the button are both missing, only iconView is reported.
    missingId:
    {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // All four lookups succeeded to get here. The root must be a LinearLayout for the cast to
      // pass.
      return new ItemHomeListBinding((LinearLayout) rootView, iconView, titleText, descText, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
