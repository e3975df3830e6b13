package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.ClearEditText;
import com.valrevan.gps.widget.NavigationView;

/**
 * Typed references to the views of the activity_choose_friend layout. An instance exists only if
 * bind() found every view, so no field is null.
 */
public final class ActivityChooseFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ClearEditText edtInput;

  @NonNull
  public final TextView tvFriendNum;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final RelativeLayout viewBottom;

  @NonNull
  public final NavigationView viewNavigation;

  @NonNull
  public final RecyclerView viewRecycler;

  @NonNull
  public final LinearLayout viewSearch;

  private ActivityChooseFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinish, @NonNull ClearEditText edtInput, @NonNull TextView tvFriendNum,
      @NonNull TextView tvMessage, @NonNull RelativeLayout viewBottom,
      @NonNull NavigationView viewNavigation, @NonNull RecyclerView viewRecycler,
      @NonNull LinearLayout viewSearch) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.edtInput = edtInput;
    this.tvFriendNum = tvFriendNum;
    this.tvMessage = tvMessage;
    this.viewBottom = viewBottom;
    this.viewNavigation = viewNavigation;
    this.viewRecycler = viewRecycler;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container; the
   * caller adds it.
   */
  @NonNull
  public static ActivityChooseFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_choose_friend, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Breaking out leaves id set to the view that was not found. Only that first missing view is
    // named; the rest are not checked.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.edt_input;
      ClearEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.tv_friend_num;
      TextView tvFriendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNum == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      RelativeLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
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

      id = R.id.view_search;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The root passed to bind() must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityChooseFriendBinding((ConstraintLayout) rootView, btnFinish, edtInput,
          tvFriendNum, tvMessage, viewBottom, viewNavigation, viewRecycler, viewSearch);
    }
    // Reached only after a break. The name is in package:type/entry form, such as one ending in
    // id/btn_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
