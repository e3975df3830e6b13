/*
 * Binds the fragment_extra_service layout: a ConstraintLayout root with sixteen children. These
 * are four image views, seven text views, a Guideline, two plain View fields, a nested
 * ConstraintLayout and a NoScrollViewPager. The inflate methods produce a root and pass it to
 * bind, which looks up each child by id in a fixed order and builds the binding only after all
 * sixteen are found. Any absent child aborts binding with an exception naming its id, so a
 * returned instance never holds a null field.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.NoScrollViewPager;

public final class FragmentExtraServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivRight;

  /**
   * The Guideline is looked up by id like the visible children, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline line;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View lineTrace;

  @NonNull
  public final View lineVoice;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrace;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final ConstraintLayout viewNavigation;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private; bind is the only caller, and it passes sixteen views it has already found.
   */
  private FragmentExtraServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmpty, @NonNull ImageView ivHeader,
      @NonNull ImageView ivRight, @NonNull Guideline line, @NonNull View lineTrace,
      @NonNull View lineVoice, @NonNull TextView tvEmpty, @NonNull TextView tvImei,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTitle,
      @NonNull TextView tvTrace, @NonNull TextView tvVoice,
      @NonNull ConstraintLayout viewNavigation, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivHeader = ivHeader;
    this.ivRight = ivRight;
    this.line = line;
    this.lineTrace = lineTrace;
    this.lineVoice = lineVoice;
    this.tvEmpty = tvEmpty;
    this.tvImei = tvImei;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvTrace = tvTrace;
    this.tvVoice = tvVoice;
    this.viewNavigation = viewNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtraServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root keeps none of a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtraServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. Attaching happens through addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_extra_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtraServiceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Every step sets id before its lookup, and the last step returns, so leaving the block always
    // points at the missing view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The lookup is generic, so if the view under this id is not a Guideline, the assignment
      // fails with ClassCastException instead of reaching the break.
      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_trace;
      View lineTrace = ViewBindings.findChildViewById(rootView, id);
      if (lineTrace == null) {
        break missingId;
      }

      id = R.id.line_voice;
      View lineVoice = ViewBindings.findChildViewById(rootView, id);
      if (lineVoice == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trace;
      TextView tvTrace = ViewBindings.findChildViewById(rootView, id);
      if (tvTrace == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      ConstraintLayout viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The view pager is looked up last, so its absence is reported only when all fifteen earlier
      // children exist.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException for any other root type.
      return new FragmentExtraServiceBinding((ConstraintLayout) rootView, ivBack, ivEmpty, ivHeader,
          ivRight, line, lineTrace, lineVoice, tvEmpty, tvImei, tvName, tvPhone, tvTitle, tvTrace,
          tvVoice, viewNavigation, viewPager);
    }
    // Reached only by a break. For example, with iv_header absent, iv_back and iv_empty are found,
    // the break leaves id at R.id.iv_header, and the message ends with a name of the form
    // package:id/iv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
