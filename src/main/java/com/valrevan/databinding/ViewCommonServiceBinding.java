/*
 * Wraps the view_common_service layout, whose root is a FrameLayout, holding fourteen required
 * children as public final fields. The children include scroll, list and text views, a VipNaviView
 * and an included header that is bound through ViewHeaderCommonServiceBinding. Both inflate
 * overloads inflate the layout detached, add it to parent on request and call bind. bind looks up
 * every child by id in field order and fails fast with a NullPointerException naming the first
 * missing one. A binding is returned only once every lookup and the nested header bind have
 * succeeded.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.VipNaviView;

public final class ViewCommonServiceBinding implements ViewBinding {
  /**
   * Unlike the command bindings, the root here is a FrameLayout, and getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlExperience;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvExperienceInfo;

  @NonNull
  public final TextView tvGoExperience;

  @NonNull
  public final TextView tvPackContent;

  @NonNull
  public final TextView tvPackEmpty;

  @NonNull
  public final TextView tvPackName;

  @NonNull
  public final TextView tvPayWay;

  /**
   * Holds a nested binding rather than a view: the child found under view_header_common_service is
   * passed to ViewHeaderCommonServiceBinding.bind.
   */
  @NonNull
  public final ViewHeaderCommonServiceBinding viewHeaderCommonService;

  /**
   * Typed as the app's own VipNaviView, so the view with id view_navigation must be of that class
   * for the lookup's result to fit this field.
   */
  @NonNull
  public final VipNaviView viewNavigation;

  @NonNull
  public final RecyclerView viewRecycler;

  @NonNull
  public final RelativeLayout viewWechatPay;

  private ViewCommonServiceBinding(@NonNull FrameLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlExperience,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvExperienceInfo,
      @NonNull TextView tvGoExperience, @NonNull TextView tvPackContent,
      @NonNull TextView tvPackEmpty, @NonNull TextView tvPackName, @NonNull TextView tvPayWay,
      @NonNull ViewHeaderCommonServiceBinding viewHeaderCommonService,
      @NonNull VipNaviView viewNavigation, @NonNull RecyclerView viewRecycler,
      @NonNull RelativeLayout viewWechatPay) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivIcon = ivIcon;
    this.rlExperience = rlExperience;
    this.scrollView = scrollView;
    this.tvExperienceInfo = tvExperienceInfo;
    this.tvGoExperience = tvGoExperience;
    this.tvPackContent = tvPackContent;
    this.tvPackEmpty = tvPackEmpty;
    this.tvPackName = tvPackName;
    this.tvPayWay = tvPayWay;
    this.viewHeaderCommonService = viewHeaderCommonService;
    this.viewNavigation = viewNavigation;
    this.viewRecycler = viewRecycler;
    this.viewWechatPay = viewWechatPay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the FrameLayout root gets no layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's FrameLayout root rather than
    // parent.
    View root = inflater.inflate(R.layout.view_common_service, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonServiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_pay;
      // The first of fourteen checks. If btn_pay and tv_pay_way are both missing, only btn_pay is
      // reported, because the block exits at the first null.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_experience;
      RelativeLayout rlExperience = ViewBindings.findChildViewById(rootView, id);
      if (rlExperience == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // A NestedScrollView is expected under scroll_view, one level of the tree that
      // findChildViewById searches through along with the other descendants.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_experience_info;
      TextView tvExperienceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceInfo == null) {
        break missingId;
      }

      id = R.id.tv_go_experience;
      TextView tvGoExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvGoExperience == null) {
        break missingId;
      }

      id = R.id.tv_pack_content;
      TextView tvPackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPackContent == null) {
        break missingId;
      }

      id = R.id.tv_pack_empty;
      TextView tvPackEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPackEmpty == null) {
        break missingId;
      }

      id = R.id.tv_pack_name;
      TextView tvPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.view_header_common_service;
      // The header is first found as a plain View, because its own binding, not this class, knows
      // its inner views.
      View viewHeaderCommonService = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderCommonService == null) {
        break missingId;
      }
      // Bound immediately, so a view missing inside the header throws from the nested bind, naming
      // the header's inner id, before view_navigation is checked.
      ViewHeaderCommonServiceBinding binding_viewHeaderCommonService = ViewHeaderCommonServiceBinding.bind(viewHeaderCommonService);

      id = R.id.view_navigation;
      // The lookup result is assigned to VipNaviView, so a view of another class at this id would
      // fail with ClassCastException instead of the null check.
      VipNaviView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycler == null) {
        break missingId;
      }

      id = R.id.view_wechat_pay;
      RelativeLayout viewWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (viewWechatPay == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's root is not a FrameLayout.
      return new ViewCommonServiceBinding((FrameLayout) rootView, btnPay, ivIcon, rlExperience,
          scrollView, tvExperienceInfo, tvGoExperience, tvPackContent, tvPackEmpty, tvPackName,
          tvPayWay, binding_viewHeaderCommonService, viewNavigation, viewRecycler, viewWechatPay);
    }
    // Example: with view_recycler absent, id still holds R.id.view_recycler, and the message ends
    // in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
