/*
 * Gives typed access to the five required views of the view_map_location layout: two radio
 * buttons, their RadioGroup, a refresh label, and the LinearLayout around it. Both inflate
 * overloads inflate the layout without attaching it, add it to the parent only on request, and
 * then bind it. bind resolves each id in turn and returns a binding only when all five views are
 * present. Otherwise it throws a NullPointerException whose message holds the missing view's
 * resource name.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ViewMapLocationBinding implements ViewBinding {
  /**
   * The private root is returned by getRoot and is the view to add to a window or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rbDevice and rbMy are found by their own ids. Whether they belong to rgLocation depends on the
   * layout, not on this class.
   */
  @NonNull
  public final RadioButton rbDevice;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioGroup rgLocation;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final LinearLayout viewRefresh;

  private ViewMapLocationBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbDevice,
      @NonNull RadioButton rbMy, @NonNull RadioGroup rgLocation, @NonNull TextView tvRefresh,
      @NonNull LinearLayout viewRefresh) {
    this.rootView = rootView;
    this.rbDevice = rbDevice;
    this.rbMy = rbMy;
    this.rgLocation = rgLocation;
    this.tvRefresh = tvRefresh;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because bind must receive the layout root, and attaching
    // would make the inflater return the parent.
    View root = inflater.inflate(R.layout.view_map_location, parent, false);
    // Throws a NullPointerException if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapLocationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in the order rb_device, rb_my, rg_location, tv_refresh, view_refresh. For
    // example, if only view_refresh is absent, four lookups succeed and id ends as
    // R.id.view_refresh.
    missingId: {
      id = R.id.rb_device;
      RadioButton rbDevice = ViewBindings.findChildViewById(rootView, id);
      if (rbDevice == null) {
        break missingId;
      }

      id = R.id.rb_my;
      RadioButton rbMy = ViewBindings.findChildViewById(rootView, id);
      if (rbMy == null) {
        break missingId;
      }

      id = R.id.rg_location;
      RadioGroup rgLocation = ViewBindings.findChildViewById(rootView, id);
      if (rgLocation == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      LinearLayout viewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewRefresh == null) {
        break missingId;
      }

      // All five views exist at this point. The cast throws a ClassCastException if the root is
      // not a ConstraintLayout.
      return new ViewMapLocationBinding((ConstraintLayout) rootView, rbDevice, rbMy, rgLocation,
          tvRefresh, viewRefresh);
    }
    // getResourceName turns the int id into a package:id/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
