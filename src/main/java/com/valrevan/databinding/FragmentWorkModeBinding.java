/*
 * Gives typed access to the views of the fragment_work_mode layout, whose root is a
 * NestedScrollView holding eighteen required children: four CheckBoxes, three ImageViews, seven
 * TextViews and four RelativeLayouts. Both inflate overloads create the layout and hand its root
 * to bind. bind resolves every child by ID and only then builds the instance, so a binding never
 * exists with a missing view. All fields are final and set once in the private constructor, which
 * makes each field valid for the binding's whole life.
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

public final class FragmentWorkModeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is a non-null reference to the child whose ID matches its name, found once
   * in bind and never reassigned.
   */
  @NonNull
  public final CheckBox cbCapabilityMode;

  @NonNull
  public final CheckBox cbCloseMode;

  @NonNull
  public final CheckBox cbNormalMode;

  @NonNull
  public final CheckBox cbPowerMode;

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
  public final TextView tvCloseModeName;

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
  public final RelativeLayout viewCloseMode;

  @NonNull
  public final RelativeLayout viewNormalMode;

  @NonNull
  public final RelativeLayout viewPowerMode;

  /**
   * Private, so instances come only from bind after all eighteen lookups have succeeded; it stores
   * the arguments without checking them again.
   */
  private FragmentWorkModeBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox cbCapabilityMode, @NonNull CheckBox cbCloseMode,
      @NonNull CheckBox cbNormalMode, @NonNull CheckBox cbPowerMode,
      @NonNull ImageView ivCapabilityMode, @NonNull ImageView ivNormalMode,
      @NonNull ImageView ivPowerMode, @NonNull TextView tvCapabilityModeName,
      @NonNull TextView tvCapabilityModeTips, @NonNull TextView tvCloseModeName,
      @NonNull TextView tvNormalModeName, @NonNull TextView tvNormalModeTips,
      @NonNull TextView tvPowerModeName, @NonNull TextView tvPowerModeTips,
      @NonNull RelativeLayout viewCapabilityMode, @NonNull RelativeLayout viewCloseMode,
      @NonNull RelativeLayout viewNormalMode, @NonNull RelativeLayout viewPowerMode) {
    this.rootView = rootView;
    this.cbCapabilityMode = cbCapabilityMode;
    this.cbCloseMode = cbCloseMode;
    this.cbNormalMode = cbNormalMode;
    this.cbPowerMode = cbPowerMode;
    this.ivCapabilityMode = ivCapabilityMode;
    this.ivNormalMode = ivNormalMode;
    this.ivPowerMode = ivPowerMode;
    this.tvCapabilityModeName = tvCapabilityModeName;
    this.tvCapabilityModeTips = tvCapabilityModeTips;
    this.tvCloseModeName = tvCloseModeName;
    this.tvNormalModeName = tvNormalModeName;
    this.tvNormalModeTips = tvNormalModeTips;
    this.tvPowerModeName = tvPowerModeName;
    this.tvPowerModeTips = tvPowerModeTips;
    this.viewCapabilityMode = viewCapabilityMode;
    this.viewCloseMode = viewCloseMode;
    this.viewNormalMode = viewNormalMode;
    this.viewPowerMode = viewPowerMode;
  }

  /**
   * Returns the same view bind received, already cast to NestedScrollView, so callers need no cast
   * of their own.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the view gets no parent layout parameters and is
   * left detached.
   */
  @NonNull
  public static FragmentWorkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; when a parent is given it still supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_work_mode, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkModeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A labelled block: any failed lookup breaks out past the return and leaves id holding the
    // resource that was not found, which the code after the block turns into the error.
    missingId: {
      // Lookups run in field order, so if several IDs are absent only the first in this sequence
      // is named, e.g. cb_capability_mode is reported before cb_close_mode.
      id = R.id.cb_capability_mode;
      CheckBox cbCapabilityMode = ViewBindings.findChildViewById(rootView, id);
      if (cbCapabilityMode == null) {
        break missingId;
      }

      id = R.id.cb_close_mode;
      CheckBox cbCloseMode = ViewBindings.findChildViewById(rootView, id);
      if (cbCloseMode == null) {
        break missingId;
      }

      id = R.id.cb_normal_mode;
      CheckBox cbNormalMode = ViewBindings.findChildViewById(rootView, id);
      if (cbNormalMode == null) {
        break missingId;
      }

      id = R.id.cb_power_mode;
      CheckBox cbPowerMode = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_close_mode_name;
      TextView tvCloseModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseModeName == null) {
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

      id = R.id.view_close_mode;
      RelativeLayout viewCloseMode = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseMode == null) {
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

      // Reached only when all eighteen lookups returned a view; the cast throws ClassCastException
      // if the layout's root is not a NestedScrollView.
      return new FragmentWorkModeBinding((NestedScrollView) rootView, cbCapabilityMode, cbCloseMode,
          cbNormalMode, cbPowerMode, ivCapabilityMode, ivNormalMode, ivPowerMode,
          tvCapabilityModeName, tvCapabilityModeTips, tvCloseModeName, tvNormalModeName,
          tvNormalModeTips, tvPowerModeName, tvPowerModeTips, viewCapabilityMode, viewCloseMode,
          viewNormalMode, viewPowerMode);
    }
    // getResourceName gives the full package:type/entry form, so a missing cb_close_mode is
    // reported with id/cb_close_mode after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, naming the absent ID, rather than later as a null field
    // when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
