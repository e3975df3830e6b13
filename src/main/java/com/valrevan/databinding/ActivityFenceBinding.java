/*
 * Inflates or wraps the activity_fence layout and keeps typed references to seven of its child
 * views under a LinearLayout root. Both inflate overloads funnel into bind. bind finds each child
 * by id in a fixed order, and the first id with no matching view aborts it with a
 * NullPointerException carrying that id's resource name. A returned binding therefore always has
 * all seven views.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.FenceTypeSwitchView;

public final class ActivityFenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FenceTypeSwitchView fenceSwitchView;

  @NonNull
  public final ImageView fenceTypeIv;

  /**
   * Found under id fence_TypeLv, with a capital T, while fenceTypeIv uses fence_typeIv. Both ids
   * must match the layout exactly, case included.
   */
  @NonNull
  public final LinearLayout fenceTypeLv;

  /**
   * Here the fragment container is a child found by id fragment_container, not the root as in
   * ActivityExtraServiceBinding.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView typeTv;

  private ActivityFenceBinding(@NonNull LinearLayout rootView,
      @NonNull FenceTypeSwitchView fenceSwitchView, @NonNull ImageView fenceTypeIv,
      @NonNull LinearLayout fenceTypeLv, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivBack, @NonNull EditText searchEt, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.fenceSwitchView = fenceSwitchView;
    this.fenceTypeIv = fenceTypeIv;
    this.fenceTypeLv = fenceTypeLv;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.searchEt = searchEt;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is left to addView below, and only when
    // asked.
    View root = inflater.inflate(R.layout.activity_fence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // id is assigned before each lookup, so on break it names the view that failed. A typed view
    // found under the right id but of another class fails at its assignment with
    // ClassCastException instead.
    missingId: {
      id = R.id.fence_switch_view;
      FenceTypeSwitchView fenceSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (fenceSwitchView == null) {
        break missingId;
      }

      id = R.id.fence_typeIv;
      ImageView fenceTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (fenceTypeIv == null) {
        break missingId;
      }

      id = R.id.fence_TypeLv;
      LinearLayout fenceTypeLv = ViewBindings.findChildViewById(rootView, id);
      if (fenceTypeLv == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityFenceBinding((LinearLayout) rootView, fenceSwitchView, fenceTypeIv,
          fenceTypeLv, fragmentContainer, ivBack, searchEt, typeTv);
    }
    // Resolves the failing id to its resource name, e.g. "com.valrevan:id/searchEt", so the
    // message points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
