/*
 * Binds the header_phone_trip_record layout: a ConstraintLayout root with two required TextViews,
 * tv_date and tv_mileage. Both inflate overloads create the layout and hand its root to bind. bind
 * resolves the two children in that order and builds the binding only if both exist. Otherwise it
 * throws, naming the first ID it could not find.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class HeaderPhoneTripRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both TextView fields are non-null after construction and are set once, since bind never
   * constructs a binding with a missing view.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMileage;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private HeaderPhoneTripRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvMileage) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvMileage = tvMileage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPhoneTripRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPhoneTripRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the ConstraintLayout rather than the parent;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.header_phone_trip_record, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPhoneTripRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // tv_date is checked first, so if both IDs are absent the error names tv_date and tv_mileage
      // is never looked up.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new HeaderPhoneTripRecordBinding((ConstraintLayout) rootView, tvDate, tvMileage);
    }
    // id still holds whichever lookup failed, and getResourceName expands it to the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
