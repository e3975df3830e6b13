/*
 * Binds item_work_mode, whose RelativeLayout root carries a CheckBox, an ImageView and two
 * TextViews. bind resolves those four children by id and throws at the first one it cannot find.
 * The root itself is exposed twice, through getRoot and through the viewPowerMode field.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ItemWorkModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbMode;

  @NonNull
  public final ImageView ivModeIcon;

  @NonNull
  public final TextView tvModeMessage;

  @NonNull
  public final TextView tvModeTitle;

  /**
   * As bind shows, this is the same object as rootView, so changes made through this field affect
   * the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout viewPowerMode;

  private ItemWorkModeBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbMode,
      @NonNull ImageView ivModeIcon, @NonNull TextView tvModeMessage, @NonNull TextView tvModeTitle,
      @NonNull RelativeLayout viewPowerMode) {
    this.rootView = rootView;
    this.cbMode = cbMode;
    this.ivModeIcon = ivModeIcon;
    this.tvModeMessage = tvModeMessage;
    this.tvModeTitle = tvModeTitle;
    this.viewPowerMode = viewPowerMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches on its own. Attaching happens only
    // through addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkModeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.cb_mode;
      CheckBox cbMode = ViewBindings.findChildViewById(rootView, id);
      if (cbMode == null) {
        break missingId;
      }

      id = R.id.iv_mode_icon;
      ImageView ivModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivModeIcon == null) {
        break missingId;
      }

      id = R.id.tv_mode_message;
      TextView tvModeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvModeMessage == null) {
        break missingId;
      }

      id = R.id.tv_mode_title;
      TextView tvModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTitle == null) {
        break missingId;
      }

      // Not looked up by id: this view is the root itself, so it needs no null check and cannot
      // trigger the missing-view error.
      RelativeLayout viewPowerMode = (RelativeLayout) rootView;

      return new ItemWorkModeBinding((RelativeLayout) rootView, cbMode, ivModeIcon, tvModeMessage,
          tvModeTitle, viewPowerMode);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
