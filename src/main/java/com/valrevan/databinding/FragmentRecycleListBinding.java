/*
 * Binds the fragment_recycle_list layout, a LinearLayout root holding a refresh container, a
 * navigation bar and a RecyclerView. inflate inflates the layout and delegates to bind. bind finds
 * the three children by id in that order and throws a NullPointerException naming the first
 * missing one; otherwise it builds an instance whose fields are all non-null.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

/**
 * 列表页面（fragment_recycle_list.xml）的 ViewBinding 类。
 */
public final class FragmentRecycleListBinding implements ViewBinding {
  /**
   * 根线性布局。
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 刷新容器。
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * 导航栏。
   */
  @NonNull
  public final NavigationView viewNavigation;

  /**
   * 列表主体 RecyclerView。
   */
  @NonNull
  public final RecyclerView viewRecycler;

  /**
   * Private so that bind, after checking all three children, is the only way to create an
   * instance.
   */
  private FragmentRecycleListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NavigationView viewNavigation,
      @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.viewNavigation = viewNavigation;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecycleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout params during inflation. The view is added to parent afterwards
   * only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentRecycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recycle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecycleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId:
    {
      // If refreshLayout is absent, the block is left here with id set to it, and view_navigation
      // and view_recycler are never looked up.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      // The root is cast to LinearLayout last, so a root of another type fails only after all
      // three lookups have passed.
      return new FragmentRecycleListBinding((LinearLayout) rootView, refreshLayout, viewNavigation,
          viewRecycler);
    }
    // Builds the exception text from the full resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
