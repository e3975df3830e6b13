/*
 * Binds the dialog_logout layout's views, including two project widget types, to typed final
 * fields. inflate creates the view tree and passes its root to bind. bind searches for eight IDs
 * in turn and returns an instance only when all are present. Otherwise it throws a
 * NullPointerException that names the first ID it could not find. The fields are final and point
 * at the views of one inflated tree.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.valrevan.R;
import com.valrevan.gps.widget.CaptchaTextView;
import com.valrevan.gps.widget.ClearEditText;

/**
 * 账号注销对话框
 */
public final class DialogLogoutBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  /**
   *  验证码输入
   */
  @NotNull
  public final ClearEditText edtCaptcha;

  /**
   * 取消
   */
  @NotNull
  public final TextView tvCancel;

  /**
   *  验证码
   */
  @NotNull
  public final CaptchaTextView tvCaptcha;

  /**
   * 确认
   */
  @NotNull
  public final TextView tvConfirm;

  /**
   * Required view looked up under tv_link_phone; the binding is never built without it.
   */
  @NotNull
  public final TextView tvLinkPhone;

  /**
   *  标题
   */
  @NotNull
  public final TextView tvTitle;

  /**
   *  内容
   */
  @NotNull
  public final LinearLayout viewContent;

  /**
   *  分割线
   */
  @NotNull
  public final View viewLine;

  /**
   * Only bind calls this, and only with the views it has already found, so no field is ever null.
   */
  private DialogLogoutBinding(@NotNull ConstraintLayout rootView, @NotNull ClearEditText edtCaptcha,
      @NotNull TextView tvCancel, @NotNull CaptchaTextView tvCaptcha, @NotNull TextView tvConfirm,
      @NotNull TextView tvLinkPhone, @NotNull TextView tvTitle, @NotNull LinearLayout viewContent,
      @NotNull View viewLine) {
    this.rootView = rootView;
    this.edtCaptcha = edtCaptcha;
    this.tvCancel = tvCancel;
    this.tvCaptcha = tvCaptcha;
    this.tvConfirm = tvConfirm;
    this.tvLinkPhone = tvLinkPhone;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
    this.viewLine = viewLine;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogLogoutBinding inflate(@NotNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogLogoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The parent only shapes its layout params, and
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogLogoutBinding bind(@NotNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before each lookup, so breaking out of the block leaves it at the ID of the
    // first missing view.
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
      // The lookup's result type is inferred from the declared variable. A view with this ID that
      // is not a CaptchaTextView therefore fails with ClassCastException at this assignment, not
      // with the missing-view error.
      CaptchaTextView tvCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // The root cast requires a ConstraintLayout; any other root type throws here after all
      // lookups have passed.
      return new DialogLogoutBinding((ConstraintLayout) rootView, edtCaptcha, tvCancel, tvCaptcha,
          tvConfirm, tvLinkPhone, tvTitle, viewContent, viewLine);
    }
    // Resolves the failed ID to its resource name for the exception text. This runs only on the
    // break path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
