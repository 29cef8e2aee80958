/*
 * Holds the views of fragment_files under a LinearLayout root: the settings ImageView, the boost
 * Button, the storage TextView, the storage LinearLayout and the category RecyclerView. Both
 * inflate overloads route through bind, which looks up each view once by id. It throws on the
 * first view that is absent, so the public final fields are never null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pithy.file.manager.hw.R;

/**
 * Root view of fragment_files.xml
 */
public final class FragmentFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarSetting;

  @NonNull
  public final Button boostButton;

  @NonNull
  public final TextView storageDesc;

  @NonNull
  public final LinearLayout storageRoot;

  @NonNull
  public final RecyclerView fileCategoryList;

  private FragmentFilesBinding(@NonNull LinearLayout rootView, @NonNull ImageView toolbarSetting, @NonNull Button boostButton, @NonNull TextView storageDesc, @NonNull LinearLayout storageRoot, @NonNull RecyclerView fileCategoryList) {
    this.rootView = rootView;
    this.toolbarSetting = toolbarSetting;
    this.boostButton = boostButton;
    this.storageDesc = storageDesc;
    this.storageRoot = storageRoot;
    this.fileCategoryList = fileCategoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no LayoutParams from its own layout_ attributes until a
    // container gives it some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later gives the root LayoutParams that fit that parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order: toolbarSetting, boostButton, storageDesc, storageRoot,
    // fileCategoryList. A missing view breaks out at once, so later views are not looked up, and
    // id keeps the missing one for the message below.
    missingId:
    {
      id = R.id.toolbarSetting;
      ImageView toolbarSetting = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSetting == null) {
        break missingId;
      }

      id = R.id.boostButton;
      Button boostButton = ViewBindings.findChildViewById(rootView, id);
      if (boostButton == null) {
        break missingId;
      }

      id = R.id.storageDesc;
      TextView storageDesc = ViewBindings.findChildViewById(rootView, id);
      if (storageDesc == null) {
        break missingId;
      }

      id = R.id.storageRoot;
      LinearLayout storageRoot = ViewBindings.findChildViewById(rootView, id);
      if (storageRoot == null) {
        break missingId;
      }

      id = R.id.fileCategoryList;
      RecyclerView fileCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (fileCategoryList == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new FragmentFilesBinding((LinearLayout) rootView, toolbarSetting, boostButton, storageDesc, storageRoot, fileCategoryList);
    }
    // getResourceName gives package:type/name for the id that failed, which makes a layout that
    // lacks a view easy to spot in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
