/*
 * Binds the views of the fragment_base_service layout to typed, final fields, so callers reach
 * each child without doing their own lookups. A caller can either inflate the layout through one
 * of the inflate methods or pass an already inflated root to bind. Both routes end in bind, which
 * finds every required child by id and only then builds the instance through the private
 * constructor. Instances hold nothing but these view references, which never change after
 * construction. If any required child is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

/**
 * Holds the root RelativeLayout and seventeen child views. Every field is non-null because the
 * only constructor is reached after bind has found all of them.
 */
public final class FragmentBaseServiceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressVoice;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvExperienceInfo;

  @NonNull
  public final TextView tvGoExperience;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPackContent;

  @NonNull
  public final TextView tvPackEmpty;

  @NonNull
  public final TextView tvPackName;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvThumb;

  @NonNull
  public final RelativeLayout viewExperience;

  @NonNull
  public final RecyclerView viewRecycler;

  @NonNull
  public final ConstraintLayout viewVoice;

  @NonNull
  public final RelativeLayout viewWechatPay;

  /**
   * Private, so instances come only from bind, which has already found each argument. The
   * constructor stores the references without checking them again.
   */
  private FragmentBaseServiceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView ivIcon, @NonNull ProgressBar progressVoice,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBalance,
      @NonNull TextView tvExperienceInfo, @NonNull TextView tvGoExperience,
      @NonNull TextView tvName, @NonNull TextView tvPackContent, @NonNull TextView tvPackEmpty,
      @NonNull TextView tvPackName, @NonNull TextView tvPayWay, @NonNull TextView tvThumb,
      @NonNull RelativeLayout viewExperience, @NonNull RecyclerView viewRecycler,
      @NonNull ConstraintLayout viewVoice, @NonNull RelativeLayout viewWechatPay) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivIcon = ivIcon;
    this.progressVoice = progressVoice;
    this.scrollView = scrollView;
    this.tvBalance = tvBalance;
    this.tvExperienceInfo = tvExperienceInfo;
    this.tvGoExperience = tvGoExperience;
    this.tvName = tvName;
    this.tvPackContent = tvPackContent;
    this.tvPackEmpty = tvPackEmpty;
    this.tvPackName = tvPackName;
    this.tvPayWay = tvPayWay;
    this.tvThumb = tvThumb;
    this.viewExperience = viewExperience;
    this.viewRecycler = viewRecycler;
    this.viewVoice = viewVoice;
    this.viewWechatPay = viewWechatPay;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, typed more narrowly than the View the
   * interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no container, the root gets no layout params from
   * a parent and is left detached.
   */
  @NonNull
  public static FragmentBaseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params for that container, but
    // always with false for attaching. Attaching is done by addView below, so the value handed to
    // bind is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_base_service, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so inflating and binding share one failure path.
    return bind(root);
  }

  /**
   * Looks up the seventeen children in a fixed order and returns a binding only when all are
   * found; the first one that is missing decides the error.
   */
  @NonNull
  public static FragmentBaseServiceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Only a break leads past this block, because the last step returns on success.
    missingId: {
      id = R.id.btn_pay;
      // Setting id before each lookup is what lets the message below name the view that failed
      // rather than the last one found.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progress_voice;
      ProgressBar progressVoice = ViewBindings.findChildViewById(rootView, id);
      if (progressVoice == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_thumb;
      TextView tvThumb = ViewBindings.findChildViewById(rootView, id);
      if (tvThumb == null) {
        break missingId;
      }

      id = R.id.view_experience;
      RelativeLayout viewExperience = ViewBindings.findChildViewById(rootView, id);
      if (viewExperience == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycler == null) {
        break missingId;
      }

      id = R.id.view_voice;
      ConstraintLayout viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      id = R.id.view_wechat_pay;
      RelativeLayout viewWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (viewWechatPay == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type ends in ClassCastException
      // even when every child exists.
      return new FragmentBaseServiceBinding((RelativeLayout) rootView, btnPay, ivIcon,
          progressVoice, scrollView, tvBalance, tvExperienceInfo, tvGoExperience, tvName,
          tvPackContent, tvPackEmpty, tvPackName, tvPayWay, tvThumb, viewExperience, viewRecycler,
          viewVoice, viewWechatPay);
    }
    // Reached only by a break. For example, if tv_balance is absent, the first four lookups
    // succeed, id holds R.id.tv_balance, and the name takes the form package:id/tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException that carries the resource name, so callers see which
    // id the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
