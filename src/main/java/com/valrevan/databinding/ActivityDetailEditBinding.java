/*
 * Holds typed references to the views of the activity_detail_edit layout under a ConstraintLayout
 * root. These are a Button, four EditTexts, two LinearLayouts, a NavigationView and a
 * RecyclerView. Both inflate overloads end in bind, which finds all nine children in order before
 * calling the private constructor. A layout lacking any of them makes bind throw, so every public
 * field of an existing instance is non-null.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

public final class ActivityDetailEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final EditText edtCarNum;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtSim;

  @NonNull
  public final EditText edtTotalMileages;

  @NonNull
  public final LinearLayout linearCarIcon;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final NavigationView viewNavigation;

  @NonNull
  public final RecyclerView viewRecycler;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it passes only
   * views it has already found.
   */
  private ActivityDetailEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button btOk,
      @NonNull EditText edtCarNum, @NonNull EditText edtName, @NonNull EditText edtSim,
      @NonNull EditText edtTotalMileages, @NonNull LinearLayout linearCarIcon,
      @NonNull LinearLayout view2, @NonNull NavigationView viewNavigation,
      @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.edtCarNum = edtCarNum;
    this.edtName = edtName;
    this.edtSim = edtSim;
    this.edtTotalMileages = edtTotalMileages;
    this.linearCarIcon = linearCarIcon;
    this.view2 = view2;
    this.viewNavigation = viewNavigation;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout parameters from its XML and attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so that inflate returns the layout's root, which bind needs. If the
    // caller asked to attach, addView does it below, and it throws when parent is null.
    View root = inflater.inflate(R.layout.activity_detail_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The lookups run in field order, and the first one that returns null ends the block. For
    // example, if edt_sim and view_recycler are both missing, bt_ok, edt_car_num and edt_name are
    // found, the break happens at edt_sim, and only edt_sim is named.
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.edt_car_num;
      EditText edtCarNum = ViewBindings.findChildViewById(rootView, id);
      if (edtCarNum == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_sim;
      EditText edtSim = ViewBindings.findChildViewById(rootView, id);
      if (edtSim == null) {
        break missingId;
      }

      id = R.id.edt_total_mileages;
      EditText edtTotalMileages = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalMileages == null) {
        break missingId;
      }

      id = R.id.linear_car_icon;
      LinearLayout linearCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearCarIcon == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycler == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityDetailEditBinding((ConstraintLayout) rootView, btOk, edtCarNum, edtName,
          edtSim, edtTotalMileages, linearCarIcon, view2, viewNavigation, viewRecycler);
    }
    // This is reached only after a break. The id of the first absent child becomes a resource name
    // in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
