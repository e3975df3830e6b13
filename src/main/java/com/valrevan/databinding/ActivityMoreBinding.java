/*
 * Binds activity_more, whose ConstraintLayout root holds a list view and a navigation bar. inflate
 * creates the tree from the layout and passes its root to bind. bind looks up both views by id and
 * returns them together, or throws if either is missing.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.base.list.XRecyclerView;
import com.valrevan.gps.widget.NavigationView;

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView recyclerMore;

  @NonNull
  public final NavigationView viewNavigation;

  private ActivityMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView recyclerMore, @NonNull NavigationView viewNavigation) {
    this.rootView = rootView;
    this.recyclerMore = recyclerMore;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the layout root, not the parent, comes back for
    // binding.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      // A parent is needed here; passing null with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // recycler_more is checked first; if it is missing, the block breaks before view_navigation is
    // searched.
    missingId: {
      id = R.id.recycler_more;
      XRecyclerView recyclerMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMore == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMoreBinding((ConstraintLayout) rootView, recyclerMore, viewNavigation);
    }
    // Reports whichever of the two ids was being searched when the lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
