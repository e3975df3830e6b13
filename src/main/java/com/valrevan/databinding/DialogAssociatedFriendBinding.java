/*
 * Gives typed access to the six named children of the associated-friend dialog layout, whose root
 * is a ConstraintLayout. The two inflate methods create the layout and pass it to bind, and bind
 * can also take a view inflated elsewhere. bind finds each child by id in declaration order and
 * stops at the first gap, so a holder exists only when every child was found.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class DialogAssociatedFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewBind;

  /**
   * Only bind calls this constructor, after checking that each of the six children is non-null.
   */
  private DialogAssociatedFriendBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBind,
      @NonNull ImageView ivCancel, @NonNull TextView tvDescribe, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull RelativeLayout viewBind) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.ivCancel = ivCancel;
    this.tvDescribe = tvDescribe;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewBind = viewBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssociatedFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view is inflated without parent layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssociatedFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_associated_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssociatedFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_bind is checked first, so a layout missing it reports btn_bind even if other children
      // are missing too.
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bind;
      RelativeLayout viewBind = ViewBindings.findChildViewById(rootView, id);
      if (viewBind == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout, since the cast runs
      // only after the six lookups.
      return new DialogAssociatedFriendBinding((ConstraintLayout) rootView, btnBind, ivCancel,
          tvDescribe, tvMessage, tvTitle, viewBind);
    }
    // Converts the failed numeric id to its resource name, so the thrown message shows readable
    // text, for example one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
