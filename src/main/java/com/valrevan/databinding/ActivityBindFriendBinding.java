package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.ClearEditText;
import com.valrevan.gps.widget.DrawableCenterButton;
import com.valrevan.gps.widget.NavigationView;
import com.valrevan.gps.widget.ToastView;

/**
 * Typed references to the views of the activity_bind_friend layout. Every field is non-null
 * because bind() throws instead of building an instance with a view missing.
 */
public final class ActivityBindFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final DrawableCenterButton btnWechat;

  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final ClearEditText edtDevice;

  @NonNull
  public final ImageView ivBind;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final RelativeLayout viewBind;

  @NonNull
  public final NavigationView viewNavigation;

  @NonNull
  public final ToastView viewToast;

  /**
   * Private, so instances come only from bind() after every view has been found; the arguments are
   * stored as given.
   */
  private ActivityBindFriendBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBind,
      @NonNull DrawableCenterButton btnWechat, @NonNull ConstraintLayout clInvite,
      @NonNull ClearEditText edtDevice, @NonNull ImageView ivBind, @NonNull ImageView ivContacts,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llOk, @NonNull TextView tvInfo,
      @NonNull TextView tvInvite, @NonNull TextView tvPhone, @NonNull TextView tvTips,
      @NonNull RelativeLayout viewBind, @NonNull NavigationView viewNavigation,
      @NonNull ToastView viewToast) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnWechat = btnWechat;
    this.clInvite = clInvite;
    this.edtDevice = edtDevice;
    this.ivBind = ivBind;
    this.ivContacts = ivContacts;
    this.ivIcon = ivIcon;
    this.llOk = llOk;
    this.tvInfo = tvInfo;
    this.tvInvite = tvInvite;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
    this.viewBind = viewBind;
    this.viewNavigation = viewNavigation;
    this.viewToast = viewToast;
  }

  /**
   * Returns the same view that was passed to bind(), typed as the ConstraintLayout it was cast to
   * there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the caller must add the returned root
   * itself.
   */
  @NonNull
  public static ActivityBindFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityBindFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which bind() needs. The parent is still passed so the inflater can build the root's layout
    // params for it.
    View root = inflater.inflate(R.layout.activity_bind_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break skips the constructor and falls through to the throw below, with id still holding
    // the lookup that failed. Only the first missing view in this order is reported; later ones
    // are never looked up.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      DrawableCenterButton btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.cl_invite;
      ConstraintLayout clInvite = ViewBindings.findChildViewById(rootView, id);
      if (clInvite == null) {
        break missingId;
      }

      id = R.id.edt_device;
      ClearEditText edtDevice = ViewBindings.findChildViewById(rootView, id);
      if (edtDevice == null) {
        break missingId;
      }

      id = R.id.iv_bind;
      ImageView ivBind = ViewBindings.findChildViewById(rootView, id);
      if (ivBind == null) {
        break missingId;
      }

      id = R.id.iv_contacts;
      ImageView ivContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      LinearLayout llOk = ViewBindings.findChildViewById(rootView, id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_bind;
      RelativeLayout viewBind = ViewBindings.findChildViewById(rootView, id);
      if (viewBind == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.view_toast;
      ToastView viewToast = ViewBindings.findChildViewById(rootView, id);
      if (viewToast == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view given to bind() is not a ConstraintLayout, even
      // when every child was found.
      return new ActivityBindFriendBinding((ConstraintLayout) rootView, btnBind, btnWechat,
          clInvite, edtDevice, ivBind, ivContacts, ivIcon, llOk, tvInfo, tvInvite, tvPhone, tvTips,
          viewBind, viewNavigation, viewToast);
    }
    // Reached only through a break. The name is in package:type/entry form, for example ending in
    // id/btn_bind when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
