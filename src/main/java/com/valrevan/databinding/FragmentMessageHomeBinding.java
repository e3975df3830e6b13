/*
 * Resolves the eleven child views of the fragment_message_home layout, which hold a ViewPager,
 * alarm and friend tab parts and clean and setting icons, and keeps them as final fields. The
 * inflate overloads inflate that layout and delegate to bind, which checks each id in turn and
 * constructs the binding only when every view is present. Otherwise it throws a
 * NullPointerException that names the first missing id. The root must be a ConstraintLayout for
 * bind's cast to succeed.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valrevan.R;

public final class FragmentMessageHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final TextView rbAlarm;

  @NonNull
  public final TextView rbFriend;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Typed as plain View, so bind accepts any view class under this id and callers get only the
   * base View API.
   */
  @NonNull
  public final View viewAlarm;

  @NonNull
  public final View viewFriend;

  @NonNull
  public final LinearLayout viewGroup;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind; the argument order must match the field assignments, because several
   * parameters share the ImageView, LinearLayout, TextView and View types.
   */
  private FragmentMessageHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClean,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llAlarm, @NonNull LinearLayout llFriend,
      @NonNull TextView rbAlarm, @NonNull TextView rbFriend, @NonNull RelativeLayout rlTop,
      @NonNull View viewAlarm, @NonNull View viewFriend, @NonNull LinearLayout viewGroup,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivClean = ivClean;
    this.ivSetting = ivSetting;
    this.llAlarm = llAlarm;
    this.llFriend = llFriend;
    this.rbAlarm = rbAlarm;
    this.rbFriend = rbFriend;
    this.rlTop = rlTop;
    this.viewAlarm = viewAlarm;
    this.viewFriend = viewFriend;
    this.viewGroup = viewGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's LayoutParams can be built; attachment, if requested,
    // happens through addView, so the returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_message_home, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it names the view that was not found; if
    // iv_clean exists but ll_alarm does not, the error names ll_alarm.
    missingId: {
      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_alarm;
      LinearLayout llAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llAlarm == null) {
        break missingId;
      }

      id = R.id.ll_friend;
      LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.rb_alarm;
      TextView rbAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rbAlarm == null) {
        break missingId;
      }

      id = R.id.rb_friend;
      TextView rbFriend = ViewBindings.findChildViewById(rootView, id);
      if (rbFriend == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.view_alarm;
      View viewAlarm = ViewBindings.findChildViewById(rootView, id);
      if (viewAlarm == null) {
        break missingId;
      }

      id = R.id.view_friend;
      View viewFriend = ViewBindings.findChildViewById(rootView, id);
      if (viewFriend == null) {
        break missingId;
      }

      id = R.id.view_group;
      LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentMessageHomeBinding((ConstraintLayout) rootView, ivClean, ivSetting,
          llAlarm, llFriend, rbAlarm, rbFriend, rlTop, viewAlarm, viewFriend, viewGroup, viewPager);
    }
    // Turns the numeric id into its full resource name, such as <package>:id/view_pager, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
