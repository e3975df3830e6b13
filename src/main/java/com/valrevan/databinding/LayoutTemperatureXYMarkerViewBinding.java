/*
 * Gives typed access to the views of the layout_temperature_x_y_marker_view layout: a LinearLayout
 * root with four LinearLayouts, four temperature TextViews and a time TextView. bind checks the
 * nine children by ID in the order below and returns a holder only when all are found; the inflate
 * overloads inflate the layout and hand the root to bind. Any missing child causes a
 * NullPointerException naming its resource.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class LayoutTemperatureXYMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTempOne;

  @NonNull
  public final LinearLayout llTempThree;

  @NonNull
  public final LinearLayout llTempTwo;

  @NonNull
  public final LinearLayout llTempZero;

  @NonNull
  public final TextView tvTemperatureOne;

  @NonNull
  public final TextView tvTemperatureThree;

  @NonNull
  public final TextView tvTemperatureTwo;

  @NonNull
  public final TextView tvTemperatureZero;

  @NonNull
  public final TextView tvTime;

  private LayoutTemperatureXYMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTempOne, @NonNull LinearLayout llTempThree,
      @NonNull LinearLayout llTempTwo, @NonNull LinearLayout llTempZero,
      @NonNull TextView tvTemperatureOne, @NonNull TextView tvTemperatureThree,
      @NonNull TextView tvTemperatureTwo, @NonNull TextView tvTemperatureZero,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llTempOne = llTempOne;
    this.llTempThree = llTempThree;
    this.llTempTwo = llTempTwo;
    this.llTempZero = llTempZero;
    this.tvTemperatureOne = tvTemperatureOne;
    this.tvTemperatureThree = tvTemperatureThree;
    this.tvTemperatureTwo = tvTemperatureTwo;
    this.tvTemperatureZero = tvTemperatureZero;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemperatureXYMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemperatureXYMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.layout_temperature_x_y_marker_view, parent, false);
    // parent must be non-null here, since addView is called on it whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemperatureXYMarkerViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run one, three, two, zero rather than numerically, so if both ll_temp_two and
    // ll_temp_three are missing, the exception names ll_temp_three because it is checked first.
    missingId: {
      id = R.id.ll_temp_one;
      LinearLayout llTempOne = ViewBindings.findChildViewById(rootView, id);
      if (llTempOne == null) {
        break missingId;
      }

      id = R.id.ll_temp_three;
      LinearLayout llTempThree = ViewBindings.findChildViewById(rootView, id);
      if (llTempThree == null) {
        break missingId;
      }

      id = R.id.ll_temp_two;
      LinearLayout llTempTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTempTwo == null) {
        break missingId;
      }

      id = R.id.ll_temp_zero;
      LinearLayout llTempZero = ViewBindings.findChildViewById(rootView, id);
      if (llTempZero == null) {
        break missingId;
      }

      id = R.id.tv_temperature_one;
      TextView tvTemperatureOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureOne == null) {
        break missingId;
      }

      id = R.id.tv_temperature_three;
      TextView tvTemperatureThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureThree == null) {
        break missingId;
      }

      id = R.id.tv_temperature_two;
      TextView tvTemperatureTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureTwo == null) {
        break missingId;
      }

      id = R.id.tv_temperature_zero;
      TextView tvTemperatureZero = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureZero == null) {
        break missingId;
      }

      // tv_time is checked last, so it is reported only when every temperature view before it was
      // found.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; the arguments must follow the
      // constructor's parameter list, where the One, Three, Two, Zero order repeats for both the
      // rows and the text views.
      return new LayoutTemperatureXYMarkerViewBinding((LinearLayout) rootView, llTempOne,
          llTempThree, llTempTwo, llTempZero, tvTemperatureOne, tvTemperatureThree, tvTemperatureTwo,
          tvTemperatureZero, tvTime);
    }
    // Reached only through a break, with id set to the first ID not found; getResourceName gives
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
