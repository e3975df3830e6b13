/*
 * Binds the activity_register layout to ten typed references: the ConstraintLayout root plus nine
 * children. The children are an account label, a captcha view, a phone item, two password inputs,
 * a linear container, the navigation and toast views, and a button. inflate builds the tree from
 * the layout and always ends in bind. bind resolves each child by id and constructs the instance
 * only once all nine are found, so every public field is non-null for the binding's life.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.CaptchaView;
import com.valrevan.gps.widget.CommandItemView;
import com.valrevan.gps.widget.NavigationView;
import com.valrevan.gps.widget.PasswordView;
import com.valrevan.gps.widget.ToastView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from R.id.btn_psw, the same id name that ActivityPswBinding uses for its button.
   */
  @NonNull
  public final Button btnPsw;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final CaptchaView viewCaptcha;

  @NonNull
  public final PasswordView viewConfirmPassword;

  @NonNull
  public final NavigationView viewNavigation;

  @NonNull
  public final PasswordView viewNewPassword;

  @NonNull
  public final CommandItemView viewPhone;

  /**
   * Bound as a plain LinearLayout, not a PasswordView; only viewNewPassword and
   * viewConfirmPassword are password inputs.
   */
  @NonNull
  public final LinearLayout viewPsw;

  @NonNull
  public final ToastView viewToast;

  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPsw,
      @NonNull TextView tvAccount, @NonNull CaptchaView viewCaptcha,
      @NonNull PasswordView viewConfirmPassword, @NonNull NavigationView viewNavigation,
      @NonNull PasswordView viewNewPassword, @NonNull CommandItemView viewPhone,
      @NonNull LinearLayout viewPsw, @NonNull ToastView viewToast) {
    this.rootView = rootView;
    this.btnPsw = btnPsw;
    this.tvAccount = tvAccount;
    this.viewCaptcha = viewCaptcha;
    this.viewConfirmPassword = viewConfirmPassword;
    this.viewNavigation = viewNavigation;
    this.viewNewPassword = viewNewPassword;
    this.viewPhone = viewPhone;
    this.viewPsw = viewPsw;
    this.viewToast = viewToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the tree. addView below does it, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in sequence inside this labelled block. The first one that returns null
    // breaks out with id naming that child, so only the earliest missing id is reported even if
    // several are absent.
    missingId: {
      id = R.id.btn_psw;
      Button btnPsw = ViewBindings.findChildViewById(rootView, id);
      if (btnPsw == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.view_captcha;
      CaptchaView viewCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (viewCaptcha == null) {
        break missingId;
      }

      id = R.id.view_confirm_password;
      PasswordView viewConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmPassword == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.view_new_password;
      PasswordView viewNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewNewPassword == null) {
        break missingId;
      }

      id = R.id.view_phone;
      CommandItemView viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.view_psw;
      LinearLayout viewPsw = ViewBindings.findChildViewById(rootView, id);
      if (viewPsw == null) {
        break missingId;
      }

      id = R.id.view_toast;
      ToastView viewToast = ViewBindings.findChildViewById(rootView, id);
      if (viewToast == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass; a different root type
      // throws ClassCastException here.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnPsw, tvAccount, viewCaptcha,
          viewConfirmPassword, viewNavigation, viewNewPassword, viewPhone, viewPsw, viewToast);
    }
    // Builds the message from the resource name of id. For example, a layout without view_phone
    // but with all earlier ids gives a message naming view_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
