/*
 * Binds the activity_order_detail layout to typed references: a button, many TextViews, a WebView,
 * a CountDownTextView, a NavigationView and three RelativeLayouts. inflate inflates the layout
 * resource and hands its root to bind. bind finds each view by id in a fixed order and, only when
 * all are present, passes them to the private constructor. The object holds no other state, and
 * its fields never change after construction. If any view is absent, bind throws a
 * NullPointerException that names the first missing id.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.CountDownTextView;
import com.valrevan.gps.widget.NavigationView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. The cast in bind
   * ensures it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so callers may keep the
   * references for the binding's lifetime. bind checks every view separately, so renaming or
   * removing any of their ids in the layout makes bind throw.
   */
  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountContent;

  @NonNull
  public final TextView tvAmountContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeContent;

  @NonNull
  public final TextView tvDiscountContent;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdContent;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvImeiContent;

  @NonNull
  public final TextView tvInfo;

  /**
   * Typed as the custom CountDownTextView, unlike tvCountdown, which is a plain TextView.
   */
  @NonNull
  public final CountDownTextView tvMyCountdown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameContent;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeContent;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPayWayContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceContent;

  @NonNull
  public final TextView tvStatus;

  /**
   * Despite its tv prefix this field is a WebView, not a TextView, so it offers no setText. Its
   * content must be set through WebView methods.
   */
  @NonNull
  public final WebView tvTip;

  @NonNull
  public final TextView tvTradeNo;

  @NonNull
  public final TextView tvTradeNoContent;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeContent;

  @NonNull
  public final TextView tvWaitAmount;

  @NonNull
  public final RelativeLayout viewCombo;

  /**
   * Uses the same id name as the navigation view in ActivityOrderBinding. Each binding searches
   * only its own root, so the two never clash.
   */
  @NonNull
  public final NavigationView viewNavigation;

  @NonNull
  public final RelativeLayout viewPay;

  @NonNull
  public final RelativeLayout viewWaitPay;

  /**
   * Private, so only bind can build a binding, after confirming that every argument is non-null.
   * The parameter order must match the argument list at the return in bind. Most parameters share
   * the TextView type, so swapping two would still compile but would wire the wrong views.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountContent,
      @NonNull TextView tvAmountContent, @NonNull TextView tvContent, @NonNull TextView tvCountdown,
      @NonNull TextView tvCreateTime, @NonNull TextView tvCreateTimeContent,
      @NonNull TextView tvDiscountContent, @NonNull TextView tvId, @NonNull TextView tvIdContent,
      @NonNull TextView tvImei, @NonNull TextView tvImeiContent, @NonNull TextView tvInfo,
      @NonNull CountDownTextView tvMyCountdown, @NonNull TextView tvName,
      @NonNull TextView tvNameContent, @NonNull TextView tvOrderInfo, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTimeContent, @NonNull TextView tvPayWay,
      @NonNull TextView tvPayWayContent, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceContent, @NonNull TextView tvStatus, @NonNull WebView tvTip,
      @NonNull TextView tvTradeNo, @NonNull TextView tvTradeNoContent, @NonNull TextView tvType,
      @NonNull TextView tvTypeContent, @NonNull TextView tvWaitAmount,
      @NonNull RelativeLayout viewCombo, @NonNull NavigationView viewNavigation,
      @NonNull RelativeLayout viewPay, @NonNull RelativeLayout viewWaitPay) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.tvAccount = tvAccount;
    this.tvAccountContent = tvAccountContent;
    this.tvAmountContent = tvAmountContent;
    this.tvContent = tvContent;
    this.tvCountdown = tvCountdown;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeContent = tvCreateTimeContent;
    this.tvDiscountContent = tvDiscountContent;
    this.tvId = tvId;
    this.tvIdContent = tvIdContent;
    this.tvImei = tvImei;
    this.tvImeiContent = tvImeiContent;
    this.tvInfo = tvInfo;
    this.tvMyCountdown = tvMyCountdown;
    this.tvName = tvName;
    this.tvNameContent = tvNameContent;
    this.tvOrderInfo = tvOrderInfo;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeContent = tvPayTimeContent;
    this.tvPayWay = tvPayWay;
    this.tvPayWayContent = tvPayWayContent;
    this.tvPrice = tvPrice;
    this.tvPriceContent = tvPriceContent;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.tvTradeNo = tvTradeNo;
    this.tvTradeNoContent = tvTradeNoContent;
    this.tvType = tvType;
    this.tvTypeContent = tvTypeContent;
    this.tvWaitAmount = tvWaitAmount;
    this.viewCombo = viewCombo;
    this.viewNavigation = viewNavigation;
    this.viewPay = viewPay;
    this.viewWaitPay = viewWaitPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // own layout attributes are not turned into params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. Attaching by
    // hand below keeps bind working on the right view.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // A true attachToParent requires a non-null parent; the one-argument inflate passes null with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break at any step carries that step's id
      // to the error below. Example: if tv_account is absent, btnPay is found, id becomes
      // R.id.tv_account, the lookup returns null, and the break leaves id at that value.
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_content;
      TextView tvAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountContent == null) {
        break missingId;
      }

      id = R.id.tv_amount_content;
      TextView tvAmountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_content;
      TextView tvCreateTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_discount_content;
      TextView tvDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountContent == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_content;
      TextView tvIdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIdContent == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_imei_content;
      TextView tvImeiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvImeiContent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_my_countdown;
      // The generic lookup returns whatever type the assignment asks for. If the layout's
      // tv_my_countdown element is another class, this line throws ClassCastException instead of
      // taking the missing-id path.
      CountDownTextView tvMyCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCountdown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_content;
      TextView tvNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNameContent == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_content;
      TextView tvPayTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_pay_way_content;
      TextView tvPayWayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_content;
      TextView tvPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      // Like the line above for tvMyCountdown, tv_tip must be a WebView in the layout, or the
      // assignment fails with ClassCastException.
      WebView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_trade_no;
      TextView tvTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNo == null) {
        break missingId;
      }

      id = R.id.tv_trade_no_content;
      TextView tvTradeNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNoContent == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_content;
      TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_wait_amount;
      TextView tvWaitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitAmount == null) {
        break missingId;
      }

      id = R.id.view_combo;
      RelativeLayout viewCombo = ViewBindings.findChildViewById(rootView, id);
      if (viewCombo == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.view_pay;
      RelativeLayout viewPay = ViewBindings.findChildViewById(rootView, id);
      if (viewPay == null) {
        break missingId;
      }

      id = R.id.view_wait_pay;
      // Last check. Falling through to the return below means every lookup found its view.
      RelativeLayout viewWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (viewWaitPay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here. The arguments follow the constructor's parameter order exactly.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, btnPay, tvAccount,
          tvAccountContent, tvAmountContent, tvContent, tvCountdown, tvCreateTime,
          tvCreateTimeContent, tvDiscountContent, tvId, tvIdContent, tvImei, tvImeiContent, tvInfo,
          tvMyCountdown, tvName, tvNameContent, tvOrderInfo, tvPayTime, tvPayTimeContent, tvPayWay,
          tvPayWayContent, tvPrice, tvPriceContent, tvStatus, tvTip, tvTradeNo, tvTradeNoContent,
          tvType, tvTypeContent, tvWaitAmount, viewCombo, viewNavigation, viewPay, viewWaitPay);
    }
    // Reached only through a break, with id set by the failing step. getResourceName gives the
    // full package:type/entry name, so the message says which layout id is missing rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
