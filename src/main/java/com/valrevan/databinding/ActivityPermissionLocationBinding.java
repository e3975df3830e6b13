/*
 * Binds the activity_permission_location layout, a ConstraintLayout root with six required
 * children, to typed final fields. The inflate overloads inflate the layout detached, optionally
 * add it to a parent, and hand the root to bind. Bind finds each child by ID, in field order, and
 * calls the private constructor only after all six are found. A missing ID ends in a
 * NullPointerException carrying that resource's full name.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

public final class ActivityPermissionLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgLocation;

  @NonNull
  public final Button btn4;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NavigationView viewNavigation;

  /**
   * Private, so every instance passes through bind's lookups and no field can be null.
   */
  private ActivityPermissionLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgLocation, @NonNull Button btn4, @NonNull ImageView ivLocation,
      @NonNull TextView tvExplain, @NonNull TextView tvTitle,
      @NonNull NavigationView viewNavigation) {
    this.rootView = rootView;
    this.bgLocation = bgLocation;
    this.btn4 = btn4;
    this.ivLocation = ivLocation;
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout attributes are not resolved and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the return value, which bind requires for its cast;
    // attaching is handled on the next lines.
    View root = inflater.inflate(R.layout.activity_permission_location, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the ID that failed for the message below. For
    // example, an absent iv_location stops the search before tv_explain is looked up.
    missingId: {
      id = R.id.bg_location;
      ImageView bgLocation = ViewBindings.findChildViewById(rootView, id);
      if (bgLocation == null) {
        break missingId;
      }

      id = R.id.btn4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new ActivityPermissionLocationBinding((ConstraintLayout) rootView, bgLocation, btn4,
          ivLocation, tvExplain, tvTitle, viewNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
