/*
 * Binds the add-friend dialog layout, a ConstraintLayout holding a cancel icon and two
 * RelativeLayout rows, to typed fields. inflate creates the layout and hands its root to bind.
 * bind looks up each child by id in a fixed order and builds the holder only when all three exist.
 * Otherwise it throws, naming the first absent id.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class DialogAddFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout viewAddDevice;

  @NonNull
  public final RelativeLayout viewAddPhone;

  private DialogAddFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
      @NonNull RelativeLayout viewAddDevice, @NonNull RelativeLayout viewAddPhone) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.viewAddDevice = viewAddDevice;
    this.viewAddPhone = viewAddPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout params, while false
    // keeps the return value the layout's own root rather than parent. The explicit addView then
    // attaches it. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.view_add_device;
      RelativeLayout viewAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (viewAddDevice == null) {
        break missingId;
      }

      id = R.id.view_add_phone;
      RelativeLayout viewAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewAddPhone == null) {
        break missingId;
      }

      return new DialogAddFriendBinding((ConstraintLayout) rootView, ivCancel, viewAddDevice,
          viewAddPhone);
    }
    // getResourceName turns the numeric id into its text name, for example one ending in
    // id/view_add_device when that row is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
