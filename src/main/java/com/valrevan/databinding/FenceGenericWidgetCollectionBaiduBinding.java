/*
 * Wraps the fence_generic_widget_collection_baidu layout in a holder whose public final fields
 * point at its root RelativeLayout and six views inside it: the two plus/minus images, the
 * LinearLayout that holds them, and the position-car, position-itself and zoom widgets. Both
 * inflate overloads end in bind. bind looks up each view by id once and builds the holder only
 * when every lookup succeeds; otherwise it throws, naming the first id that was not found. Callers
 * then read the fields directly instead of repeating findViewById.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.PositionCarView;
import com.valrevan.gps.widget.PositionItselfView;
import com.valrevan.gps.widget.ZoomView;

public final class FenceGenericWidgetCollectionBaiduBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout fenceGenericWidgetCollectionRv;

  @NonNull
  public final ImageView imageMinus2;

  @NonNull
  public final ImageView imagePlus2;

  @NonNull
  public final LinearLayout plusMinus2;

  @NonNull
  public final PositionCarView vPositionCar;

  @NonNull
  public final PositionItselfView vPositionItself;

  @NonNull
  public final ZoomView vZoom;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every view passed here.
   */
  private FenceGenericWidgetCollectionBaiduBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fenceGenericWidgetCollectionRv, @NonNull ImageView imageMinus2,
      @NonNull ImageView imagePlus2, @NonNull LinearLayout plusMinus2,
      @NonNull PositionCarView vPositionCar, @NonNull PositionItselfView vPositionItself,
      @NonNull ZoomView vZoom) {
    this.rootView = rootView;
    this.fenceGenericWidgetCollectionRv = fenceGenericWidgetCollectionRv;
    this.imageMinus2 = imageMinus2;
    this.imagePlus2 = imagePlus2;
    this.plusMinus2 = plusMinus2;
    this.vPositionCar = vPositionCar;
    this.vPositionItself = vPositionItself;
    this.vZoom = vZoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenceGenericWidgetCollectionBaiduBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenceGenericWidgetCollectionBaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without attaching. It also returns the layout root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.fence_generic_widget_collection_baidu, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException, so a
      // parent is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenceGenericWidgetCollectionBaiduBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view it was
    // looking for. For example, if image_minus2 is found but image_plus2 is not, id is
    // R.id.image_plus2 when control reaches the throw.
    missingId: {
      // This cast throws ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout fenceGenericWidgetCollectionRv = (RelativeLayout) rootView;

      id = R.id.image_minus2;
      ImageView imageMinus2 = ViewBindings.findChildViewById(rootView, id);
      if (imageMinus2 == null) {
        break missingId;
      }

      id = R.id.image_plus2;
      ImageView imagePlus2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePlus2 == null) {
        break missingId;
      }

      id = R.id.plus_minus2;
      LinearLayout plusMinus2 = ViewBindings.findChildViewById(rootView, id);
      if (plusMinus2 == null) {
        break missingId;
      }

      id = R.id.v_position_car;
      PositionCarView vPositionCar = ViewBindings.findChildViewById(rootView, id);
      if (vPositionCar == null) {
        break missingId;
      }

      id = R.id.v_position_itself;
      PositionItselfView vPositionItself = ViewBindings.findChildViewById(rootView, id);
      if (vPositionItself == null) {
        break missingId;
      }

      id = R.id.v_zoom;
      ZoomView vZoom = ViewBindings.findChildViewById(rootView, id);
      if (vZoom == null) {
        break missingId;
      }

      return new FenceGenericWidgetCollectionBaiduBinding((RelativeLayout) rootView,
          fenceGenericWidgetCollectionRv, imageMinus2, imagePlus2, plusMinus2, vPositionCar,
          vPositionItself, vZoom);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
