/*
 * Binds the activity_voice layout's eleven child views (two image views, six text views, a linear
 * layout, a nested constraint layout and a ViewPager) to typed final fields. inflate creates the
 * view tree from the layout and delegates to bind, while bind can also be used on an existing
 * tree. bind resolves the ids in a fixed order and stops at the first one it cannot find, so a
 * binding is only built when every view exists.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valrevan.R;

/**
 * Instances come only from bind, so every public field refers to a view inside the tree held by
 * rootView.
 */
public final class ActivityVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView radioCommonVoice;

  @NonNull
  public final TextView radioCommonVoiceLine;

  @NonNull
  public final TextView radioHighVoice;

  @NonNull
  public final TextView radioHighVoiceLine;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewGroup;

  @NonNull
  public final ConstraintLayout viewNavigation;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only route to an instance is through bind's checked lookups.
   */
  private ActivityVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnimation,
      @NonNull ImageView ivBack, @NonNull TextView radioCommonVoice,
      @NonNull TextView radioCommonVoiceLine, @NonNull TextView radioHighVoice,
      @NonNull TextView radioHighVoiceLine, @NonNull TextView tvSetting, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewGroup, @NonNull ConstraintLayout viewNavigation,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivAnimation = ivAnimation;
    this.ivBack = ivBack;
    this.radioCommonVoice = radioCommonVoice;
    this.radioCommonVoiceLine = radioCommonVoiceLine;
    this.radioHighVoice = radioHighVoice;
    this.radioHighVoiceLine = radioHighVoiceLine;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
    this.viewGroup = viewGroup;
    this.viewNavigation = viewNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout params from it. attachToRoot stays
    // false so that attaching happens in the step below, and only when requested.
    View root = inflater.inflate(R.layout.activity_voice, parent, false);
    // If this is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and each one sets id first, so the reported id is the
    // earliest missing view. For example, if only view_pager is absent, the ten earlier lookups
    // succeed, id is left at R.id.view_pager, and that name goes into the exception.
    missingId: {
      id = R.id.iv_animation;
      ImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.radio_common_voice;
      TextView radioCommonVoice = ViewBindings.findChildViewById(rootView, id);
      if (radioCommonVoice == null) {
        break missingId;
      }

      id = R.id.radio_common_voice_line;
      TextView radioCommonVoiceLine = ViewBindings.findChildViewById(rootView, id);
      if (radioCommonVoiceLine == null) {
        break missingId;
      }

      id = R.id.radio_high_voice;
      TextView radioHighVoice = ViewBindings.findChildViewById(rootView, id);
      if (radioHighVoice == null) {
        break missingId;
      }

      id = R.id.radio_high_voice_line;
      TextView radioHighVoiceLine = ViewBindings.findChildViewById(rootView, id);
      if (radioHighVoiceLine == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_group;
      LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      ConstraintLayout viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only when all eleven views were found. The root must be a
      // ConstraintLayout; any other root fails the cast with ClassCastException.
      return new ActivityVoiceBinding((ConstraintLayout) rootView, ivAnimation, ivBack,
          radioCommonVoice, radioCommonVoiceLine, radioHighVoice, radioHighVoiceLine, tvSetting,
          tvTitle, viewGroup, viewNavigation, viewPager);
    }
    // Only a break reaches this point, so id is the id that failed to resolve, and the resource
    // lookup turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
