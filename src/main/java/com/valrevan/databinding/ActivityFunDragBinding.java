/*
 * Gives typed access to the activity_fun_drag layout: tv_add and tv_del text views, a navigation
 * view, and two RecyclerViews, all under a ConstraintLayout root. inflate produces the view tree
 * and delegates to bind, which finds each child by id. bind stops at the first missing child and
 * throws with its resource name; otherwise it builds the binding, whose final fields hold those
 * views.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

public final class ActivityFunDragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final NavigationView viewNavigation;

  /**
   * Both RecyclerView fields share a type and differ only by id, so ids swapped in the layout
   * would swap them without any error.
   */
  @NonNull
  public final RecyclerView viewRecyclerAdd;

  @NonNull
  public final RecyclerView viewRecyclerDel;

  private ActivityFunDragBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAdd,
      @NonNull TextView tvDel, @NonNull NavigationView viewNavigation,
      @NonNull RecyclerView viewRecyclerAdd, @NonNull RecyclerView viewRecyclerDel) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvDel = tvDel;
    this.viewNavigation = viewNavigation;
    this.viewRecyclerAdd = viewRecyclerAdd;
    this.viewRecyclerDel = viewRecyclerDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps the container's layout params on the
    // root; attaching, when asked for, is left to addView below.
    View root = inflater.inflate(R.layout.activity_fun_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunDragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, tv_add first and view_recycler_del last, and that order
    // decides which id the exception names.
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.view_recycler_add;
      RecyclerView viewRecyclerAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerAdd == null) {
        break missingId;
      }

      id = R.id.view_recycler_del;
      RecyclerView viewRecyclerDel = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerDel == null) {
        break missingId;
      }

      return new ActivityFunDragBinding((ConstraintLayout) rootView, tvAdd, tvDel, viewNavigation,
          viewRecyclerAdd, viewRecyclerDel);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
