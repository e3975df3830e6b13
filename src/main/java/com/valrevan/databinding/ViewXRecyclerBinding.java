/*
 * Binds the view_x_recycler layout, rooted in a ConstraintLayout, to three required children: a
 * LoadMoreRecyclerView, a PromptView and a PullRefreshLayout. inflate produces the tree and
 * delegates to bind. bind looks up each child in that order and either builds the binding or
 * throws with the resource name of the first child it could not find.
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
import com.valrevan.gps.base.list.loadmore.LoadMoreRecyclerView;
import com.valrevan.gps.base.list.pullrefresh.PullRefreshLayout;
import com.valrevan.gps.widget.PromptView;

public final class ViewXRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView loadMoreRecyclerView;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  private ViewXRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadMoreRecyclerView loadMoreRecyclerView, @NonNull PromptView promptView,
      @NonNull PullRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.loadMoreRecyclerView = loadMoreRecyclerView;
    this.promptView = promptView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewXRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewXRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because it is not asked to attach. Any requested
    // attachment happens next through addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_x_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewXRecyclerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order, so when several ids are absent the exception names only
    // the earliest one. For example, if both prompt_view and refresh_layout are missing,
    // prompt_view is reported.
    missingId: {
      id = R.id.load_more_recycler_view;
      LoadMoreRecyclerView loadMoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreRecyclerView == null) {
        break missingId;
      }

      id = R.id.prompt_view;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only once all three children were found. The root cast requires a
      // ConstraintLayout.
      return new ViewXRecyclerBinding((ConstraintLayout) rootView, loadMoreRecyclerView, promptView,
          refreshLayout);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
