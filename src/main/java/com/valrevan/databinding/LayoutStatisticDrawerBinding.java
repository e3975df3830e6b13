/*
 * Binds layout_statistic_drawer, a LinearLayout whose children include a RecyclerView looked up as
 * rv_title. The binding exposes the root twice, through getRoot and through llDrawer, and bind
 * performs one lookup, so rv_title is the one id that can appear in the missing-view error.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class LayoutStatisticDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDrawer;

  @NonNull
  public final RecyclerView rvTitle;

  private LayoutStatisticDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDrawer, @NonNull RecyclerView rvTitle) {
    this.rootView = rootView;
    this.llDrawer = llDrawer;
    this.rvTitle = rvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatisticDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatisticDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_statistic_drawer, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; the single-argument inflate passes null with false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatisticDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the drawer
      LinearLayout llDrawer = (LinearLayout) rootView;

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      return new LayoutStatisticDrawerBinding((LinearLayout) rootView, llDrawer, rvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
