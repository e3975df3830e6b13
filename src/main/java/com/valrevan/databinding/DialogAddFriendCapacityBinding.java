/*
 * Binds a dialog layout to one immutable holder: a pay button, a nested ConstraintLayout, an
 * image, a RelativeLayout row and five text views. inflate always routes through bind. bind checks
 * the nine children in declaration order. It either returns a holder whose fields are all non-null
 * or throws, naming the first child it could not find.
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

public final class DialogAddFriendCapacityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btPay;

  @NonNull
  public final ConstraintLayout clMeal;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling.
   */
  private DialogAddFriendCapacityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btPay,
      @NonNull ConstraintLayout clMeal, @NonNull ImageView ivBg,
      @NonNull RelativeLayout rlWechatPay, @NonNull TextView tvCancel, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.clMeal = clMeal;
    this.ivBg = ivBg;
    this.rlWechatPay = rlWechatPay;
    this.tvCancel = tvCancel;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFriendCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFriendCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for its layout params but not attached, so root is the dialog's
    // ConstraintLayout and not parent. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_add_friend_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFriendCapacityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search below rootView, so an id placed on the root element itself would not be
      // found.
      id = R.id.bt_pay;
      Button btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      // clMeal is a ConstraintLayout found below the root, distinct from the root ConstraintLayout
      // that getRoot returns.
      id = R.id.cl_meal;
      ConstraintLayout clMeal = ViewBindings.findChildViewById(rootView, id);
      if (clMeal == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl_wechat_pay;
      RelativeLayout rlWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Passing any other
      // view to bind fails here with ClassCastException, but only after all nine lookups succeed.
      return new DialogAddFriendCapacityBinding((ConstraintLayout) rootView, btPay, clMeal, ivBg,
          rlWechatPay, tvCancel, tvInfo, tvName, tvPrice, tvTip);
    }
    // Reached only by a break, and id still holds the last id assigned. So if tv_cancel and tv_tip
    // are both missing, the message names tv_cancel, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
