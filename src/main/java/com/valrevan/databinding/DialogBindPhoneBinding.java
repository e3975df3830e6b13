/*
 * Binds the bind-phone dialog layout, whose root is a ConstraintLayout, to a holder that mixes
 * platform widgets with the app's own ClearEditText, CaptchaTextView and SpecialTextView types.
 * inflate creates the layout and hands its root to bind. bind resolves nine children by id in a
 * fixed order and builds the holder only when all are present. The first absent child ends the
 * search, and its resource name becomes the NullPointerException message.
 */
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
import com.valrevan.gps.widget.CaptchaTextView;
import com.valrevan.gps.widget.ClearEditText;
import com.valrevan.gps.widget.SpecialTextView;

public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final ClearEditText edtCaptcha;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final CaptchaTextView tvCaptcha;

  @NonNull
  public final ClearEditText tvLinkPhone;

  @NonNull
  public final SpecialTextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewBind;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Private; bind is the only caller and passes each child only after its null check.
   */
  private DialogBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBind,
      @NonNull ClearEditText edtCaptcha, @NonNull ImageView ivCancel,
      @NonNull CaptchaTextView tvCaptcha, @NonNull ClearEditText tvLinkPhone,
      @NonNull SpecialTextView tvMessage, @NonNull TextView tvTitle,
      @NonNull RelativeLayout viewBind, @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.edtCaptcha = edtCaptcha;
    this.ivCancel = ivCancel;
    this.tvCaptcha = tvCaptcha;
    this.tvLinkPhone = tvLinkPhone;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewBind = viewBind;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives root the parent's layout params yet
    // returns the layout's own root. addView then attaches it only on request, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.edt_captcha;
      // findChildViewById is generic, so assigning its result to ClearEditText inserts a cast. An
      // element of another class under edt_captcha throws ClassCastException here rather than
      // returning null.
      ClearEditText edtCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (edtCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_captcha;
      // The same cast applies to CaptchaTextView here and to SpecialTextView below. Only a missing
      // id, not a wrong type, reaches the break.
      CaptchaTextView tvCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_link_phone;
      ClearEditText tvLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPhone == null) {
        break missingId;
      }

      id = R.id.tv_message;
      SpecialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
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

      // view_content is the last lookup, so the message names view_content only when all eight
      // earlier children were found.
      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The cast on rootView comes last, so a root that is not a ConstraintLayout still fails here
      // with ClassCastException even when all nine children exist.
      return new DialogBindPhoneBinding((ConstraintLayout) rootView, btnBind, edtCaptcha, ivCancel,
          tvCaptcha, tvLinkPhone, tvMessage, tvTitle, viewBind, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
