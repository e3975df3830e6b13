/*
 * Binds the view_detail_device layout to typed fields. inflate creates the tree and hands it to
 * bind, which resolves eight required children in a fixed order: a title, a RelativeLayout, and
 * six included rows that are each wrapped in an ItemDetailBinding. The finished holder only
 * exposes fields that were all found. If any id is missing, no binding is returned and an
 * exception names that id.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ViewDetailDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ItemDetailBinding viewActivation;

  @NonNull
  public final RelativeLayout viewExperience;

  @NonNull
  public final ItemDetailBinding viewIcon;

  @NonNull
  public final ItemDetailBinding viewImei;

  @NonNull
  public final ItemDetailBinding viewModel;

  @NonNull
  public final ItemDetailBinding viewName;

  @NonNull
  public final ItemDetailBinding viewNum;

  private ViewDetailDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull ItemDetailBinding viewActivation, @NonNull RelativeLayout viewExperience,
      @NonNull ItemDetailBinding viewIcon, @NonNull ItemDetailBinding viewImei,
      @NonNull ItemDetailBinding viewModel, @NonNull ItemDetailBinding viewName,
      @NonNull ItemDetailBinding viewNum) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewActivation = viewActivation;
    this.viewExperience = viewExperience;
    this.viewIcon = viewIcon;
    this.viewImei = viewImei;
    this.viewModel = viewModel;
    this.viewName = viewName;
    this.viewNum = viewNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind always receives its root, whatever the caller
    // chose for attachToParent.
    View root = inflater.inflate(R.layout.view_detail_device, parent, false);
    // When attachToParent is true, parent has to be non-null for addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The return inside this block is the only way to leave it normally. Reaching the code after
    // the block means a break fired, and id then names the missing view.
    missingId: {
      id = R.id.tv_title;
      // findChildViewById is generic, so a view with this id that is not a TextView throws
      // ClassCastException at this assignment instead of returning null.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_activation;
      View viewActivation = ViewBindings.findChildViewById(rootView, id);
      if (viewActivation == null) {
        break missingId;
      }
      ItemDetailBinding binding_viewActivation = ItemDetailBinding.bind(viewActivation);

      id = R.id.view_experience;
      // view_experience is kept as the raw RelativeLayout. Unlike its neighbours, it gets no
      // nested binding.
      RelativeLayout viewExperience = ViewBindings.findChildViewById(rootView, id);
      if (viewExperience == null) {
        break missingId;
      }

      id = R.id.view_icon;
      View viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }
      // Nested bindings are built as each id is confirmed. If a later lookup fails, these objects
      // are simply dropped.
      ItemDetailBinding binding_viewIcon = ItemDetailBinding.bind(viewIcon);

      id = R.id.view_imei;
      View viewImei = ViewBindings.findChildViewById(rootView, id);
      if (viewImei == null) {
        break missingId;
      }
      ItemDetailBinding binding_viewImei = ItemDetailBinding.bind(viewImei);

      id = R.id.view_model;
      View viewModel = ViewBindings.findChildViewById(rootView, id);
      if (viewModel == null) {
        break missingId;
      }
      ItemDetailBinding binding_viewModel = ItemDetailBinding.bind(viewModel);

      id = R.id.view_name;
      View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }
      ItemDetailBinding binding_viewName = ItemDetailBinding.bind(viewName);

      id = R.id.view_num;
      View viewNum = ViewBindings.findChildViewById(rootView, id);
      if (viewNum == null) {
        break missingId;
      }
      ItemDetailBinding binding_viewNum = ItemDetailBinding.bind(viewNum);

      // The cast requires the layout root to be a ConstraintLayout.
      return new ViewDetailDeviceBinding((ConstraintLayout) rootView, tvTitle,
          binding_viewActivation, viewExperience, binding_viewIcon, binding_viewImei,
          binding_viewModel, binding_viewName, binding_viewNum);
    }
    // If every lookup succeeds up to view_num and that one fails, id equals R.id.view_num, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
