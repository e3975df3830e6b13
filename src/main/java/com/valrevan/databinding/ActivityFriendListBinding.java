/*
 * Collects the views of the activity_friend_list layout, under a ConstraintLayout root, into typed
 * fields: a prompt view, an info text view, a navigation view, a RecyclerView and the no_data
 * section. The no_data section is kept as its own LayoutNoDataBinding instead of a raw view. The
 * inflate overloads end in bind, which resolves each id in a fixed order. It constructs the
 * binding only after every lookup, including the nested one, has succeeded.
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
import com.valrevan.gps.widget.PromptView;

public final class ActivityFriendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included no_data layout; its inner views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final NavigationView viewNavigation;

  @NonNull
  public final RecyclerView viewRecycler;

  private ActivityFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoDataBinding noData, @NonNull PromptView promptView,
      @NonNull TextView tvInfo, @NonNull NavigationView viewNavigation,
      @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.noData = noData;
    this.promptView = promptView;
    this.tvInfo = tvInfo;
    this.viewNavigation = viewNavigation;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the container
    // without adding it. The one-argument overload passes null, so attachToParent must stay false
    // there.
    View root = inflater.inflate(R.layout.activity_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The nested bind runs before prompt_view is checked, so a view missing inside no_data
      // raises that binding's own exception even if views here are also absent.
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      id = R.id.prompt_view;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      // Construction is reached only when no break occurred, so every argument is non-null; the
      // cast still needs a ConstraintLayout root.
      return new ActivityFriendListBinding((ConstraintLayout) rootView, binding_noData, promptView,
          tvInfo, viewNavigation, viewRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
