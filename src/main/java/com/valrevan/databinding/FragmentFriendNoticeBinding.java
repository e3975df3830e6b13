/*
 * Binds the fragment_friend_notice layout: a LinearLayout root with an included no-data layout, a
 * SmartRefreshLayout and its RefreshHeaderView, a RecyclerView, a MsgSearchView and a
 * ConstraintLayout named top. inflate builds the tree and calls bind. bind checks six ids in a
 * fixed order, stopping at the first absent one and throwing a NullPointerException with that id's
 * resource name. The included layout is exposed as its own LayoutNoDataBinding rather than a raw
 * View, so callers reach its children through that object.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrevan.R;
import com.valrevan.gps.widget.MsgSearchView;
import com.valrevan.gps.widget.RefreshHeaderView;

public final class FragmentFriendNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a view: bind finds the included layout's root by R.id.ll_no_data
   * and wraps it.
   */
  @NonNull
  public final LayoutNoDataBinding llNoData;

  @NonNull
  public final RefreshHeaderView refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final RecyclerView viewRecycler;

  @NonNull
  public final MsgSearchView viewSearch;

  private FragmentFriendNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoDataBinding llNoData, @NonNull RefreshHeaderView refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout top,
      @NonNull RecyclerView viewRecycler, @NonNull MsgSearchView viewSearch) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.top = top;
    this.viewRecycler = viewRecycler;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friend_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_no_data;
      // Typed as plain View because it is only the root of the included layout; the call on the
      // next line supplies the typed wrapper.
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // Built before the remaining five lookups, so it is created even when a later id is missing
      // and bind throws.
      LayoutNoDataBinding binding_llNoData = LayoutNoDataBinding.bind(llNoData);

      id = R.id.refresh_header;
      RefreshHeaderView refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycler == null) {
        break missingId;
      }

      id = R.id.view_search;
      MsgSearchView viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The six children are passed in field order, and the root must be a LinearLayout for this
      // cast.
      return new FragmentFriendNoticeBinding((LinearLayout) rootView, binding_llNoData,
          refreshHeader, refreshLayout, top, viewRecycler, viewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
