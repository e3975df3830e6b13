/*
 * Holds typed references to the nineteen child views of the activity_login layout under a
 * ConstraintLayout root. They include a login button, two check boxes, three image views, two
 * LinearLayouts, five text views, custom account and password views, two plain Views, a navigation
 * view and a RecyclerView. The inflate overloads inflate the layout and pass it to bind, which
 * finds the views one by one in a fixed order and hands them all to the private constructor. If
 * any id is absent, no binding is created and bind throws, naming the first missing one.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.AccountView;
import com.valrevan.gps.widget.NavigationView;
import com.valrevan.gps.widget.PasswordView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so it points at the same view
   * instance for the binding's lifetime.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbSave;

  @NonNull
  public final ImageView ivLoginIcon;

  @NonNull
  public final ImageView ivLoginScan;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvLoginWay;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final AccountView viewAccount;

  /**
   * Typed only as View, so any widget with id view_account_line satisfies the lookup, and callers
   * get no subclass methods.
   */
  @NonNull
  public final View viewAccountLine;

  @NonNull
  public final LinearLayout viewAgree;

  @NonNull
  public final NavigationView viewNavigation;

  @NonNull
  public final PasswordView viewPsw;

  @NonNull
  public final View viewPswLine;

  @NonNull
  public final RecyclerView viewRecycler;

  /**
   * Arguments are positional and several share a type (five TextViews, three ImageViews, two
   * CheckBoxes, two LinearLayouts, two Views), so reordering them compiles but wires fields to the
   * wrong views.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbAgree, @NonNull CheckBox cbSave, @NonNull ImageView ivLoginIcon,
      @NonNull ImageView ivLoginScan, @NonNull ImageView ivWechat, @NonNull LinearLayout llOther,
      @NonNull TextView tvAgreement, @NonNull TextView tvClient, @NonNull TextView tvForgetPsw,
      @NonNull TextView tvLoginWay, @NonNull TextView tvRegister, @NonNull AccountView viewAccount,
      @NonNull View viewAccountLine, @NonNull LinearLayout viewAgree,
      @NonNull NavigationView viewNavigation, @NonNull PasswordView viewPsw,
      @NonNull View viewPswLine, @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.cbSave = cbSave;
    this.ivLoginIcon = ivLoginIcon;
    this.ivLoginScan = ivLoginScan;
    this.ivWechat = ivWechat;
    this.llOther = llOther;
    this.tvAgreement = tvAgreement;
    this.tvClient = tvClient;
    this.tvForgetPsw = tvForgetPsw;
    this.tvLoginWay = tvLoginWay;
    this.tvRegister = tvRegister;
    this.viewAccount = viewAccount;
    this.viewAccountLine = viewAccountLine;
    this.viewAgree = viewAgree;
    this.viewNavigation = viewNavigation;
    this.viewPsw = viewPsw;
    this.viewPswLine = viewPswLine;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; the caller places it, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflate call: parent lends the root its layout params, and
    // addView attaches it only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nineteen lookups run before anything is built. The first null one ends the block, so later
    // views are not searched and only that id is reported.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cb_save;
      CheckBox cbSave = ViewBindings.findChildViewById(rootView, id);
      if (cbSave == null) {
        break missingId;
      }

      id = R.id.iv_login_icon;
      ImageView ivLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginIcon == null) {
        break missingId;
      }

      id = R.id.iv_login_scan;
      ImageView ivLoginScan = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginScan == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_client;
      TextView tvClient = ViewBindings.findChildViewById(rootView, id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      id = R.id.tv_login_way;
      TextView tvLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWay == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.view_account;
      // The element must be AccountView or a subclass. The generic lookup is cast on assignment,
      // so another class throws ClassCastException instead of taking the null branch.
      AccountView viewAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewAccount == null) {
        break missingId;
      }

      id = R.id.view_account_line;
      // A null check is still needed for a plain View: the id must exist among the root's
      // descendants, whatever the view's class.
      View viewAccountLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountLine == null) {
        break missingId;
      }

      id = R.id.view_agree;
      LinearLayout viewAgree = ViewBindings.findChildViewById(rootView, id);
      if (viewAgree == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.view_psw;
      PasswordView viewPsw = ViewBindings.findChildViewById(rootView, id);
      if (viewPsw == null) {
        break missingId;
      }

      id = R.id.view_psw_line;
      View viewPswLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPswLine == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      // view_recycler is checked last, so it is reported only when every earlier view was found.
      RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycler == null) {
        break missingId;
      }

      // Only reached when all nineteen lookups succeeded; the cast then requires the inflated root
      // itself to be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, cbAgree, cbSave,
          ivLoginIcon, ivLoginScan, ivWechat, llOther, tvAgreement, tvClient, tvForgetPsw,
          tvLoginWay, tvRegister, viewAccount, viewAccountLine, viewAgree, viewNavigation, viewPsw,
          viewPswLine, viewRecycler);
    }
    // Resolves id to its full resource name for the message; id always holds the value assigned
    // just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
