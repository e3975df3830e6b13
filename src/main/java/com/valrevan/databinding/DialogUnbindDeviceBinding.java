/*
 * Holds typed references to the views of the dialog_unbind_device layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind finds each required child by ID, stops at the first one that is absent and throws an
 * exception naming it. When nothing is missing, it builds an immutable holder instead. A holder
 * exists only when all nine child views were found, and callers reach them through the public
 * final fields and the root through getRoot.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.CaptchaTextView;
import com.valrevan.gps.widget.ClearEditText;

public final class DialogUnbindDeviceBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. getRoot hands it out, and every public field below is a view
   * that bind found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText edtCaptcha;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final CaptchaTextView tvCaptcha;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvLinkPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private DialogUnbindDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText edtCaptcha, @NonNull TextView tvCancel,
      @NonNull CaptchaTextView tvCaptcha, @NonNull TextView tvConfirm, @NonNull TextView tvImei,
      @NonNull TextView tvLinkPhone, @NonNull TextView tvTitle, @NonNull LinearLayout viewContent,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.edtCaptcha = edtCaptcha;
    this.tvCancel = tvCancel;
    this.tvCaptcha = tvCaptcha;
    this.tvConfirm = tvConfirm;
    this.tvImei = tvImei;
    this.tvLinkPhone = tvLinkPhone;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the layout's own root rather than
    // the parent, and bind needs that root. Passing the parent still lets its layout params size
    // the root. Attaching is then done by hand. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_unbind_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindDeviceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, reported below.
    int id;
    // The labeled block serves as an early exit. Each step stores its ID in id before searching,
    // so a break leaves id naming the view that was not found. Lookups run in a fixed order and
    // the first miss wins: if tv_cancel and tv_title were both absent, only tv_cancel would be
    // reported.
    missingId: {
      id = R.id.edt_captcha;
      ClearEditText edtCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (edtCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_captcha;
      CaptchaTextView tvCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_link_phone;
      TextView tvLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogUnbindDeviceBinding((ConstraintLayout) rootView, edtCaptcha, tvCancel,
          tvCaptcha, tvConfirm, tvImei, tvLinkPhone, tvTitle, viewContent, viewLine);
    }
    // Reached only through a break. getResourceName turns the stored numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
