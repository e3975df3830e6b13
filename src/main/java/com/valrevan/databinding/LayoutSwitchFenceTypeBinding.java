/*
 * Gives typed access to the views of the layout_switch_fence_type layout, whose root is a
 * LinearLayout with one FrameLayout and three TextViews found by ID. Both inflate overloads end in
 * bind, which builds the holder only when every required child is found and otherwise throws
 * naming the first one missing in lookup order.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class LayoutSwitchFenceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvPolygon;

  private LayoutSwitchFenceTypeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull TextView tvArea, @NonNull TextView tvCircle, @NonNull TextView tvPolygon) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.tvArea = tvArea;
    this.tvCircle = tvCircle;
    this.tvPolygon = tvPolygon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchFenceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchFenceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it for the root's
    // layout parameters without adding the view yet.
    View root = inflater.inflate(R.layout.layout_switch_fence_type, parent, false);
    // Attaching is done here instead of by the inflater, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchFenceTypeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still holding the ID searched for; if fl_bg is found but
    // tv_area is not, the message names tv_area and the last two IDs are never checked.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_polygon;
      TextView tvPolygon = ViewBindings.findChildViewById(rootView, id);
      if (tvPolygon == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutSwitchFenceTypeBinding((LinearLayout) rootView, flBg, tvArea, tvCircle,
          tvPolygon);
    }
    // getResourceName turns the int ID back into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
