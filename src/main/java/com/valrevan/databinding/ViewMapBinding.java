/*
 * Gives typed access to the view_map layout: a root ConstraintLayout, a child ConstraintLayout
 * named clMap, and a TextView. Inflation runs through the inflate overloads into bind, which can
 * also be called directly on an existing root. bind looks up cl_map and then tv_logo and builds
 * the binding only if both exist, so neither field is ever null.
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

public final class ViewMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clMap is found by id under the root, so it is a separate ConstraintLayout from rootView.
   */
  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final TextView tvLogo;

  private ViewMapBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMap,
      @NonNull TextView tvLogo) {
    this.rootView = rootView;
    this.clMap = clMap;
    this.tvLogo = tvLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that bind gets the layout root. With attach set, the inflater would
    // hand back the parent.
    View root = inflater.inflate(R.layout.view_map, parent, false);
    // addView on a null parent throws a NullPointerException, so attachToParent requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // If cl_map is absent, id stays R.id.cl_map and tv_logo is never searched, so the error
    // reports cl_map even when both views are missing.
    missingId: {
      id = R.id.cl_map;
      ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ViewMapBinding((ConstraintLayout) rootView, clMap, tvLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
