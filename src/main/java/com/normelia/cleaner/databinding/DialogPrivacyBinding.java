/*
 * Holds the views of dialog_privacy: two TextViews, text1 and text2, and the buttons
 * agreementButton and quitButton under a LinearLayout root. The views are looked up in that order,
 * and the first one that is absent ends the search with a NullPointerException that names it.
 * getRoot returns the LinearLayout type itself, so callers need no cast.
 */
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
 * Root view of dialog_privacy.xml
 */
public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final Button agreementButton;

  @NonNull
  public final Button quitButton;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView text1, @NonNull TextView text2, @NonNull Button agreementButton, @NonNull Button quitButton) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.agreementButton = agreementButton;
    this.quitButton = quitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes give no LayoutParams, so whoever adds the
    // root decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so bind sees this layout's own root rather than the
    // parent, and addView attaches it afterwards. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first. A break therefore leaves id at the view that was not found, and
    // the code after the block reports exactly that one. If both buttons are absent, only
    // agreementButton is named.
    missingId:
    {
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.agreementButton;
      Button agreementButton = ViewBindings.findChildViewById(rootView, id);
      if (agreementButton == null) {
        break missingId;
      }

      id = R.id.quitButton;
      Button quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      // Reached only when all four views were found, so no field is null. The cast requires the
      // layout's root to be a LinearLayout.
      return new DialogPrivacyBinding((LinearLayout) rootView, text1, text2, agreementButton, quitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
