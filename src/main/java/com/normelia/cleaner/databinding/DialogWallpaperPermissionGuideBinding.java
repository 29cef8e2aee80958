/*
 * Holds the views of dialog_wallpaper_permission_guide: a LinearLayout root with the buttons
 * confirm and cancel. bind checks confirm before cancel and throws on the first one missing, so a
 * binding exists only when both buttons are present.
 */
package com.normelia.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pithy.file.manager.hw.R;

/**
 * Root view of dialog_wallpaper_permission_guide.xml
 */
public final class DialogWallpaperPermissionGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final Button cancel;

  private DialogWallpaperPermissionGuideBinding(@NonNull LinearLayout rootView, @NonNull Button confirm, @NonNull Button cancel) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWallpaperPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWallpaperPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but does not receive the view during inflation; it is added
    // below only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_wallpaper_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWallpaperPermissionGuideBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw. Because id was set just before that
    // lookup, the message holds the resource name of the missing button, as package:type/name.
    missingId:
    {
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Casting the root to LinearLayout makes the layout's root type part of the contract. Any
      // other root type throws ClassCastException.
      return new DialogWallpaperPermissionGuideBinding((LinearLayout) rootView, confirm, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
