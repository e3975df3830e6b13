package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.CaptchaTextView;
import com.valrevan.gps.widget.ClearEditText;
import com.valrevan.gps.widget.NavigationView;
import com.valrevan.gps.widget.SpecialTextView;

/**
 * Typed references to the views of the activity_bind_phone layout. All fields are non-null because
 * bind() throws rather than construct an instance with any view absent.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ClearEditText edtCaptcha;

  @NonNull
  public final ClearEditText edtPhone;

  @NonNull
  public final CaptchaTextView tvCaptcha;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final SpecialTextView tvMessage;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final View viewLine;

  @NonNull
  public final NavigationView viewNavigation;

  /**
   * Only bind() calls this, after all ten child lookups have succeeded.
   */
  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ClearEditText edtCaptcha, @NonNull ClearEditText edtPhone,
      @NonNull CaptchaTextView tvCaptcha, @NonNull TextView tvCode, @NonNull SpecialTextView tvMessage,
      @NonNull TextView tvPhone, @NonNull ConstraintLayout viewContent, @NonNull View viewLine,
      @NonNull NavigationView viewNavigation) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtCaptcha = edtCaptcha;
    this.edtPhone = edtPhone;
    this.tvCaptcha = tvCaptcha;
    this.tvCode = tvCode;
    this.tvMessage = tvMessage;
    this.tvPhone = tvPhone;
    this.viewContent = viewContent;
    this.viewLine = viewLine;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // parent must be non-null here, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out to the throw with id naming that view. The order below decides
    // which view is reported when several are missing.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_captcha;
      ClearEditText edtCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (edtCaptcha == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      ClearEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.tv_captcha;
      CaptchaTextView tvCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_message;
      SpecialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type carrying this id satisfies the check.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, btnConfirm, edtCaptcha,
          edtPhone, tvCaptcha, tvCode, tvMessage, tvPhone, viewContent, viewLine, viewNavigation);
    }
    // The message names the first missing view, such as one ending in id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
