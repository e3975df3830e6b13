/*
 * Gives typed access to the views of the fragment_work_mode_r16l layout, whose root is a
 * NestedScrollView with fifteen required children: two CheckBoxes, three ImageViews, seven
 * TextViews and three RelativeLayouts. Unlike FragmentWorkModeBinding, there is no close-mode
 * group, and cb_power_mode is bound as a TextView. The inflate overloads create the layout and
 * pass its root to bind. bind resolves every child by ID before the private constructor stores
 * them, so each field is non-null for the binding's whole life.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class FragmentWorkModeR16lBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns it as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field holds the child whose ID matches its name, found once in bind and never
   * reassigned.
   */
  @NonNull
  public final CheckBox cbCapabilityMode;

  @NonNull
  public final CheckBox cbNormalMode;

  /**
   * Declared as TextView, so only TextView methods are available without a cast; a CheckBox in the
   * layout would still bind, since CheckBox is a TextView subclass.
   */
  @NonNull
  public final TextView cbPowerMode;

  @NonNull
  public final ImageView ivCapabilityMode;

  @NonNull
  public final ImageView ivNormalMode;

  @NonNull
  public final ImageView ivPowerMode;

  @NonNull
  public final TextView tvCapabilityModeName;

  @NonNull
  public final TextView tvCapabilityModeTips;

  @NonNull
  public final TextView tvNormalModeName;

  @NonNull
  public final TextView tvNormalModeTips;

  @NonNull
  public final TextView tvPowerModeName;

  @NonNull
  public final TextView tvPowerModeTips;

  @NonNull
  public final RelativeLayout viewCapabilityMode;

  @NonNull
  public final RelativeLayout viewNormalMode;

  @NonNull
  public final RelativeLayout viewPowerMode;

  /**
   * Private, so instances come only from bind once all fifteen lookups have succeeded; arguments
   * are stored without further checks.
   */
  private FragmentWorkModeR16lBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox cbCapabilityMode, @NonNull CheckBox cbNormalMode,
      @NonNull TextView cbPowerMode, @NonNull ImageView ivCapabilityMode,
      @NonNull ImageView ivNormalMode, @NonNull ImageView ivPowerMode,
      @NonNull TextView tvCapabilityModeName, @NonNull TextView tvCapabilityModeTips,
      @NonNull TextView tvNormalModeName, @NonNull TextView tvNormalModeTips,
      @NonNull TextView tvPowerModeName, @NonNull TextView tvPowerModeTips,
      @NonNull RelativeLayout viewCapabilityMode, @NonNull RelativeLayout viewNormalMode,
      @NonNull RelativeLayout viewPowerMode) {
    this.rootView = rootView;
    this.cbCapabilityMode = cbCapabilityMode;
    this.cbNormalMode = cbNormalMode;
    this.cbPowerMode = cbPowerMode;
    this.ivCapabilityMode = ivCapabilityMode;
    this.ivNormalMode = ivNormalMode;
    this.ivPowerMode = ivPowerMode;
    this.tvCapabilityModeName = tvCapabilityModeName;
    this.tvCapabilityModeTips = tvCapabilityModeTips;
    this.tvNormalModeName = tvNormalModeName;
    this.tvNormalModeTips = tvNormalModeTips;
    this.tvPowerModeName = tvPowerModeName;
    this.tvPowerModeTips = tvPowerModeTips;
    this.viewCapabilityMode = viewCapabilityMode;
    this.viewNormalMode = viewNormalMode;
    this.viewPowerMode = viewPowerMode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout parameters, and the view is left
   * detached.
   */
  @NonNull
  public static FragmentWorkModeR16lBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkModeR16lBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's own root instead of the parent, which
    // still supplies layout parameters when given.
    View root = inflater.inflate(R.layout.fragment_work_mode_r16l, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkModeR16lBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block with id set to the missing resource, skipping the
    // return and reaching the error below.
    missingId: {
      id = R.id.cb_capability_mode;
      CheckBox cbCapabilityMode = ViewBindings.findChildViewById(rootView, id);
      if (cbCapabilityMode == null) {
        break missingId;
      }

      id = R.id.cb_normal_mode;
      CheckBox cbNormalMode = ViewBindings.findChildViewById(rootView, id);
      if (cbNormalMode == null) {
        break missingId;
      }

      id = R.id.cb_power_mode;
      // findChildViewById is generic, so the type is checked only by the cast at this assignment;
      // a view of an unrelated type under this ID throws ClassCastException instead of the
      // missing-ID error.
      TextView cbPowerMode = ViewBindings.findChildViewById(rootView, id);
      if (cbPowerMode == null) {
        break missingId;
      }

      id = R.id.iv_capability_mode;
      ImageView ivCapabilityMode = ViewBindings.findChildViewById(rootView, id);
      if (ivCapabilityMode == null) {
        break missingId;
      }

      id = R.id.iv_normal_mode;
      ImageView ivNormalMode = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalMode == null) {
        break missingId;
      }

      id = R.id.iv_power_mode;
      ImageView ivPowerMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerMode == null) {
        break missingId;
      }

      id = R.id.tv_capability_mode_name;
      TextView tvCapabilityModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCapabilityModeName == null) {
        break missingId;
      }

      id = R.id.tv_capability_mode_tips;
      TextView tvCapabilityModeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCapabilityModeTips == null) {
        break missingId;
      }

      id = R.id.tv_normal_mode_name;
      TextView tvNormalModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalModeName == null) {
        break missingId;
      }

      id = R.id.tv_normal_mode_tips;
      TextView tvNormalModeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalModeTips == null) {
        break missingId;
      }

      id = R.id.tv_power_mode_name;
      TextView tvPowerModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerModeName == null) {
        break missingId;
      }

      id = R.id.tv_power_mode_tips;
      TextView tvPowerModeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerModeTips == null) {
        break missingId;
      }

      id = R.id.view_capability_mode;
      RelativeLayout viewCapabilityMode = ViewBindings.findChildViewById(rootView, id);
      if (viewCapabilityMode == null) {
        break missingId;
      }

      id = R.id.view_normal_mode;
      RelativeLayout viewNormalMode = ViewBindings.findChildViewById(rootView, id);
      if (viewNormalMode == null) {
        break missingId;
      }

      id = R.id.view_power_mode;
      RelativeLayout viewPowerMode = ViewBindings.findChildViewById(rootView, id);
      if (viewPowerMode == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root cast fails with ClassCastException
      // if the layout's root is not a NestedScrollView.
      return new FragmentWorkModeR16lBinding((NestedScrollView) rootView, cbCapabilityMode,
          cbNormalMode, cbPowerMode, ivCapabilityMode, ivNormalMode, ivPowerMode,
          tvCapabilityModeName, tvCapabilityModeTips, tvNormalModeName, tvNormalModeTips,
          tvPowerModeName, tvPowerModeTips, viewCapabilityMode, viewNormalMode, viewPowerMode);
    }
    // Resolves id to its full package:type/entry name, e.g. an absent tv_power_mode_tips is named
    // as id/tv_power_mode_tips after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
