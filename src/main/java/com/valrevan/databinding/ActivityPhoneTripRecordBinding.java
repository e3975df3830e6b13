/*
 * Binds activity_phone_trip_record, a ConstraintLayout root holding a RecyclerView, a
 * NavigationView and an included layout. The included layout is wrapped in its own
 * LayoutNoDataBinding rather than exposed as a raw view. Inflate hands the root to bind, which
 * resolves the three IDs in order and constructs the binding only if all succeed. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

public final class ActivityPhoneTripRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the ll_no_data subtree, so its children are reached through this
   * object and the subtree's root through its getRoot.
   */
  @NonNull
  public final LayoutNoDataBinding llNoData;

  @NonNull
  public final RecyclerView rvTripRecord;

  @NonNull
  public final NavigationView viewNavigation;

  private ActivityPhoneTripRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoDataBinding llNoData, @NonNull RecyclerView rvTripRecord,
      @NonNull NavigationView viewNavigation) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rvTripRecord = rvTripRecord;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneTripRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneTripRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's own root as the result, which bind casts; attachment, if requested,
    // happens on the next lines with a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_trip_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneTripRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_no_data;
      // Looked up as a plain View because only the nested binding's bind needs it; the type check
      // happens there.
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // Any exception that LayoutNoDataBinding.bind throws leaves this method before
      // rv_trip_record is looked up, so an incomplete included layout fails first.
      LayoutNoDataBinding binding_llNoData = LayoutNoDataBinding.bind(llNoData);

      id = R.id.rv_trip_record;
      RecyclerView rvTripRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvTripRecord == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPhoneTripRecordBinding((ConstraintLayout) rootView, binding_llNoData,
          rvTripRecord, viewNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
