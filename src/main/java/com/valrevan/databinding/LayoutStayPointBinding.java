/*
 * Binds layout_stay_point, a LinearLayout root holding five TextViews and one ImageView found by
 * id. The root is exposed twice, as getRoot and as historyPointLv, and the latter has no lookup of
 * its own. bind checks addressTv, carName_Iv, endTv, startTv, stayTimeTv and titleTv in that order
 * and throws for the first one absent, so callers receive either a binding with all eight fields
 * set or no binding at all.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class LayoutStayPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView carNameIv;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final LinearLayout historyPointLv;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView stayTimeTv;

  @NonNull
  public final TextView titleTv;

  private LayoutStayPointBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull ImageView carNameIv, @NonNull TextView endTv, @NonNull LinearLayout historyPointLv,
      @NonNull TextView startTv, @NonNull TextView stayTimeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.carNameIv = carNameIv;
    this.endTv = endTv;
    this.historyPointLv = historyPointLv;
    this.startTv = startTv;
    this.stayTimeTv = stayTimeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStayPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStayPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_stay_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStayPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      // The resource id is carName_Iv while the field is carNameIv, so a missing view is reported
      // under the resource name, not the field name.
      id = R.id.carName_Iv;
      ImageView carNameIv = ViewBindings.findChildViewById(rootView, id);
      if (carNameIv == null) {
        break missingId;
      }

      id = R.id.endTv;
      TextView endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      // historyPointLv is not searched for; it is the root cast to LinearLayout, so it can never
      // cause a missing-view error, and a root of another type throws ClassCastException here,
      // after the first three lookups have already succeeded.
      LinearLayout historyPointLv = (LinearLayout) rootView;

      id = R.id.startTv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.stayTimeTv;
      TextView stayTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutStayPointBinding((LinearLayout) rootView, addressTv, carNameIv, endTv,
          historyPointLv, startTv, stayTimeTv, titleTv);
    }
    // getResourceName turns the int id into its package-qualified resource name, so the message
    // shows the id as written in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
