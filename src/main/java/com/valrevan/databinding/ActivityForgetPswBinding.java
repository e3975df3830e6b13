/*
 * Inflates or wraps the activity_forget_psw layout and keeps typed references to eight of its
 * child views under a ConstraintLayout root. The inflate overloads always route through bind. bind
 * resolves each id in a fixed order and either returns a fully populated binding or throws, naming
 * the first missing id. The fields are final, so the references are fixed at bind time.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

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

public final class ActivityForgetPswBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPsw;

  @NonNull
  public final CaptchaView viewCaptcha;

  /**
   * viewConfirmPassword and viewNewPassword share the PasswordView type and are told apart only by
   * id: view_confirm_password and view_new_password. Mixing up the ids in the layout swaps the
   * fields without any error.
   */
  @NonNull
  public final PasswordView viewConfirmPassword;

  @NonNull
  public final NavigationView viewNavigation;

  @NonNull
  public final PasswordView viewNewPassword;

  /**
   * Typed as CommandItemView, not a text field, so its content is reached through that widget's
   * own methods.
   */
  @NonNull
  public final CommandItemView viewPhone;

  @NonNull
  public final LinearLayout viewPsw;

  /**
   * Like every other field, found by id and required. A layout without view_toast fails bind.
   */
  @NonNull
  public final ToastView viewToast;

  /**
   * Private, so the only way to obtain an instance is bind, which supplies non-null views.
   */
  private ActivityForgetPswBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPsw,
      @NonNull CaptchaView viewCaptcha, @NonNull PasswordView viewConfirmPassword,
      @NonNull NavigationView viewNavigation, @NonNull PasswordView viewNewPassword,
      @NonNull CommandItemView viewPhone, @NonNull LinearLayout viewPsw,
      @NonNull ToastView viewToast) {
    this.rootView = rootView;
    this.btnPsw = btnPsw;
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
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested; addView below does the attaching so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.activity_forget_psw, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPswBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // id is updated before each lookup, so after a break it holds the first id not found. Later
    // lookups are never tried once one fails.
    missingId: {
      id = R.id.btn_psw;
      Button btnPsw = ViewBindings.findChildViewById(rootView, id);
      if (btnPsw == null) {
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

      // The cast assumes a ConstraintLayout root; any other root class throws ClassCastException
      // here, after all lookups passed.
      return new ActivityForgetPswBinding((ConstraintLayout) rootView, btnPsw, viewCaptcha,
          viewConfirmPassword, viewNavigation, viewNewPassword, viewPhone, viewPsw, viewToast);
    }
    // Converts the failing id into its resource name, e.g. "com.valrevan:id/view_toast", so the
    // exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
