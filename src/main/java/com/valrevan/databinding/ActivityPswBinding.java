/*
 * Binds the activity_psw layout, whose root is a ConstraintLayout, to one field per required
 * child: a button, a linear container, three password inputs, the navigation view and a toast
 * view. Both inflate overloads build the tree and end in bind. bind resolves every child by id
 * before the private constructor runs, so a returned instance never holds an unresolved field. A
 * layout lacking any of the seven ids makes bind throw instead of returning.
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
import com.valrevan.gps.widget.NavigationView;
import com.valrevan.gps.widget.PasswordView;
import com.valrevan.gps.widget.ToastView;

public final class ActivityPswBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPsw;

  @NonNull
  public final LinearLayout llPsw;

  @NonNull
  public final PasswordView viewConfirmPsw;

  @NonNull
  public final NavigationView viewNavigation;

  @NonNull
  public final PasswordView viewNewPsw;

  @NonNull
  public final PasswordView viewOldPsw;

  @NonNull
  public final ToastView viewToast;

  private ActivityPswBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPsw,
      @NonNull LinearLayout llPsw, @NonNull PasswordView viewConfirmPsw,
      @NonNull NavigationView viewNavigation, @NonNull PasswordView viewNewPsw,
      @NonNull PasswordView viewOldPsw, @NonNull ToastView viewToast) {
    this.rootView = rootView;
    this.btnPsw = btnPsw;
    this.llPsw = llPsw;
    this.viewConfirmPsw = viewConfirmPsw;
    this.viewNavigation = viewNavigation;
    this.viewNewPsw = viewNewPsw;
    this.viewOldPsw = viewOldPsw;
    this.viewToast = viewToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params; the
    // explicit addView then attaches only on request.
    View root = inflater.inflate(R.layout.activity_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPswBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and the first null breaks out with id still set to that
    // child. For example, if btn_psw and ll_psw are found but view_confirm_psw is not, the message
    // names view_confirm_psw and the remaining ids are never checked.
    missingId: {
      id = R.id.btn_psw;
      Button btnPsw = ViewBindings.findChildViewById(rootView, id);
      if (btnPsw == null) {
        break missingId;
      }

      id = R.id.ll_psw;
      LinearLayout llPsw = ViewBindings.findChildViewById(rootView, id);
      if (llPsw == null) {
        break missingId;
      }

      id = R.id.view_confirm_psw;
      PasswordView viewConfirmPsw = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmPsw == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.view_new_psw;
      PasswordView viewNewPsw = ViewBindings.findChildViewById(rootView, id);
      if (viewNewPsw == null) {
        break missingId;
      }

      id = R.id.view_old_psw;
      PasswordView viewOldPsw = ViewBindings.findChildViewById(rootView, id);
      if (viewOldPsw == null) {
        break missingId;
      }

      id = R.id.view_toast;
      ToastView viewToast = ViewBindings.findChildViewById(rootView, id);
      if (viewToast == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ActivityPswBinding((ConstraintLayout) rootView, btnPsw, llPsw, viewConfirmPsw,
          viewNavigation, viewNewPsw, viewOldPsw, viewToast);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
