/*
 * Binds the view_detail_location layout to typed fields. inflate builds the tree, and bind walks
 * it in a fixed order: first the title, then seven included rows, each wrapped in an
 * ItemDetailBinding as soon as it is found. The first id that cannot be found ends binding with an
 * exception, so a returned instance always has every field set.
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

public final class ViewDetailLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ItemDetailBinding viewAddress;

  @NonNull
  public final ItemDetailBinding viewLatitude;

  @NonNull
  public final ItemDetailBinding viewMileage;

  @NonNull
  public final ItemDetailBinding viewPosition;

  @NonNull
  public final ItemDetailBinding viewSignal;

  @NonNull
  public final ItemDetailBinding viewSpeed;

  @NonNull
  public final ItemDetailBinding viewStatus;

  private ViewDetailLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull ItemDetailBinding viewAddress, @NonNull ItemDetailBinding viewLatitude,
      @NonNull ItemDetailBinding viewMileage, @NonNull ItemDetailBinding viewPosition,
      @NonNull ItemDetailBinding viewSignal, @NonNull ItemDetailBinding viewSpeed,
      @NonNull ItemDetailBinding viewStatus) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewAddress = viewAddress;
    this.viewLatitude = viewLatitude;
    this.viewMileage = viewMileage;
    this.viewPosition = viewPosition;
    this.viewSignal = viewSignal;
    this.viewSpeed = viewSpeed;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at this layout's own root view rather
    // than at parent.
    View root = inflater.inflate(R.layout.view_detail_location, parent, false);
    // Callers that pass true must also pass a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup. That is what lets the break carry the failing id out of
    // the block.
    missingId: {
      id = R.id.tv_title;
      // The generic lookup casts to TextView on assignment. A view with a matching id but the
      // wrong type throws ClassCastException, not the missing-view exception.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_address;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }
      // The row binding is created right after its view is confirmed present. Field order in the
      // constructor follows this lookup order.
      ItemDetailBinding binding_viewAddress = ItemDetailBinding.bind(viewAddress);

      id = R.id.view_latitude;
      View viewLatitude = ViewBindings.findChildViewById(rootView, id);
      if (viewLatitude == null) {
        break missingId;
      }
      ItemDetailBinding binding_viewLatitude = ItemDetailBinding.bind(viewLatitude);

      id = R.id.view_mileage;
      View viewMileage = ViewBindings.findChildViewById(rootView, id);
      if (viewMileage == null) {
        break missingId;
      }
      ItemDetailBinding binding_viewMileage = ItemDetailBinding.bind(viewMileage);

      id = R.id.view_position;
      View viewPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewPosition == null) {
        break missingId;
      }
      ItemDetailBinding binding_viewPosition = ItemDetailBinding.bind(viewPosition);

      id = R.id.view_signal;
      View viewSignal = ViewBindings.findChildViewById(rootView, id);
      if (viewSignal == null) {
        break missingId;
      }
      ItemDetailBinding binding_viewSignal = ItemDetailBinding.bind(viewSignal);

      id = R.id.view_speed;
      View viewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeed == null) {
        break missingId;
      }
      ItemDetailBinding binding_viewSpeed = ItemDetailBinding.bind(viewSpeed);

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }
      ItemDetailBinding binding_viewStatus = ItemDetailBinding.bind(viewStatus);

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ViewDetailLocationBinding((ConstraintLayout) rootView, tvTitle,
          binding_viewAddress, binding_viewLatitude, binding_viewMileage, binding_viewPosition,
          binding_viewSignal, binding_viewSpeed, binding_viewStatus);
    }
    // For a tree that has every row but view_status, the six row bindings already made are
    // discarded, and the message names view_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
