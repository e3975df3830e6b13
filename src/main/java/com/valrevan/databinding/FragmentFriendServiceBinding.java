/*
 * Binds the fragment_friend_service layout: a FrameLayout root with 21 required children. These
 * include a pay button, text labels, a WebView, a RecyclerView, a NestedScrollView, a VipNaviView
 * and several container layouts, all exposed as final fields. inflate inflates the layout and
 * delegates to bind. bind looks up every child by id in a fixed order, and the first one missing
 * ends the search with a NullPointerException naming it. Some field names do not match their
 * types: tvContent is a LinearLayout and tvPackContent is a WebView, so callers must use them as
 * those types.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentFriendServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Despite its tv prefix this is a LinearLayout, so it is a container to add or show views in,
   * not a text label.
   */
  @NonNull
  public final LinearLayout tvContent;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvMessage3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * A WebView, so its content is loaded as a page or HTML string; it has no setText.
   */
  @NonNull
  public final WebView tvPackContent;

  @NonNull
  public final TextView tvPackEmpty;

  @NonNull
  public final TextView tvServiceNum;

  @NonNull
  public final LinearLayout viewImages;

  @NonNull
  public final VipNaviView viewNavigation;

  @NonNull
  public final RecyclerView viewRecycler;

  @NonNull
  public final FrameLayout viewTop;

  @NonNull
  public final RelativeLayout viewWechatPay;

  /**
   * Takes the root plus 21 children in field order, and bind passes them by position. Nine of them
   * are TextViews, so reordering these parameters without matching the call in bind would still
   * compile but wire labels to the wrong fields.
   */
  private FragmentFriendServiceBinding(@NonNull FrameLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView ivDefault, @NonNull LinearLayout llJoin, @NonNull RelativeLayout rlEmpty,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout tvContent,
      @NonNull TextView tvExperience, @NonNull TextView tvImei, @NonNull TextView tvMessage1,
      @NonNull TextView tvMessage2, @NonNull TextView tvMessage3, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull WebView tvPackContent, @NonNull TextView tvPackEmpty,
      @NonNull TextView tvServiceNum, @NonNull LinearLayout viewImages,
      @NonNull VipNaviView viewNavigation, @NonNull RecyclerView viewRecycler,
      @NonNull FrameLayout viewTop, @NonNull RelativeLayout viewWechatPay) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivDefault = ivDefault;
    this.llJoin = llJoin;
    this.rlEmpty = rlEmpty;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvExperience = tvExperience;
    this.tvImei = tvImei;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvMessage3 = tvMessage3;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPackContent = tvPackContent;
    this.tvPackEmpty = tvPackEmpty;
    this.tvServiceNum = tvServiceNum;
    this.viewImages = viewImages;
    this.viewNavigation = viewNavigation;
    this.viewRecycler = viewRecycler;
    this.viewTop = viewTop;
    this.viewWechatPay = viewWechatPay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view. The add happens below, and a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_friend_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_pay;
      // findChildViewById is generic, so the cast to Button happens at this assignment; a view
      // with this id of another class throws ClassCastException here rather than the missing-view
      // error.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The assignment expects a LinearLayout for tv_content, so a TextView under that id would
      // fail the cast.
      LinearLayout tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_message1;
      TextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_message2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_message3;
      TextView tvMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pack_content;
      // Likewise tv_pack_content must be a WebView for this assignment to succeed.
      WebView tvPackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPackContent == null) {
        break missingId;
      }

      id = R.id.tv_pack_empty;
      TextView tvPackEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPackEmpty == null) {
        break missingId;
      }

      id = R.id.tv_service_num;
      TextView tvServiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNum == null) {
        break missingId;
      }

      id = R.id.view_images;
      LinearLayout viewImages = ViewBindings.findChildViewById(rootView, id);
      if (viewImages == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      VipNaviView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // view_recycler is also used by the friend-notice layout; each binding resolves it only
      // within its own rootView.
      id = R.id.view_recycler;
      RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycler == null) {
        break missingId;
      }

      id = R.id.view_top;
      FrameLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_wechat_pay;
      RelativeLayout viewWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (viewWechatPay == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed, so a layout variant lacking any one of them, for
      // example view_wechat_pay, cannot be bound. The root must also be a FrameLayout for the
      // cast.
      return new FragmentFriendServiceBinding((FrameLayout) rootView, btnPay, ivDefault, llJoin,
          rlEmpty, scrollView, tvContent, tvExperience, tvImei, tvMessage1, tvMessage2, tvMessage3,
          tvName, tvNumber, tvPackContent, tvPackEmpty, tvServiceNum, viewImages, viewNavigation,
          viewRecycler, viewTop, viewWechatPay);
    }
    // id still holds the failed lookup: with btn_pay present but iv_default absent, the message
    // names iv_default, in the package:type/name form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
