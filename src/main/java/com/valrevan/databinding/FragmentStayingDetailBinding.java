/*
 * Binds fragment_staying_detail, whose root is a DrawerLayout. It exposes a filter icon, a
 * pull-to-refresh list of stays with its header, a count label and three included layouts held as
 * nested bindings. Both inflate overloads go through bind. Bind resolves each id beneath the root
 * in a fixed order and throws, naming the first one missing. The root serves as both rootView and
 * drawerLayout, so drawer calls act on the root itself.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.valrevan.R;

/**
 * A view binding for {@link androidx.drawerlayout.widget.DrawerLayout} used in
 * fragment_staying_detail.xml.
 */
public final class FragmentStayingDetailBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the same object as rootView; it is not a separate child view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutStatisticTimeBinding include;

  /**
   * Wraps the include_filter subtree in its own binding type, so its views are reached through
   * this field.
   */
  @NonNull
  public final LayoutStayingStatisticsFilterBinding includeFilter;

  @NonNull
  public final LayoutNoDataBinding includeNoData;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvStaying;

  @NonNull
  public final TextView tvAccumulatedNumberOfStays;

  private FragmentStayingDetailBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LayoutStatisticTimeBinding include,
      @NonNull LayoutStayingStatisticsFilterBinding includeFilter,
      @NonNull LayoutNoDataBinding includeNoData, @NonNull ImageView ivFilter,
      @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvStaying, @NonNull TextView tvAccumulatedNumberOfStays) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.include = include;
    this.includeFilter = includeFilter;
    this.includeNoData = includeNoData;
    this.ivFilter = ivFilter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvStaying = rvStaying;
    this.tvAccumulatedNumberOfStays = tvAccumulatedNumberOfStays;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStayingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStayingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root rather than parent, which bind needs, while
    // parent still supplies layout params. A null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_staying_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStayingDetailBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a root that is not a DrawerLayout fails with
    // ClassCastException before any id is checked, not with the missing-view error.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return. Only the first
    // missing id in the order below is reported.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutStatisticTimeBinding binding_include = LayoutStatisticTimeBinding.bind(include);

      id = R.id.include_filter;
      View includeFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeFilter == null) {
        break missingId;
      }
      // Each of the three includes is bound as soon as it is found, so a failure inside one
      // surfaces before later ids such as iv_filter are checked.
      LayoutStayingStatisticsFilterBinding binding_includeFilter = LayoutStayingStatisticsFilterBinding.bind(includeFilter);

      id = R.id.include_no_data;
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includeNoData = LayoutNoDataBinding.bind(includeNoData);

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_staying;
      RecyclerView rvStaying = ViewBindings.findChildViewById(rootView, id);
      if (rvStaying == null) {
        break missingId;
      }

      id = R.id.tv_accumulated_number_of_stays;
      TextView tvAccumulatedNumberOfStays = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatedNumberOfStays == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same instance already stored as drawerLayout.
      return new FragmentStayingDetailBinding((DrawerLayout) rootView, drawerLayout, binding_include,
          binding_includeFilter, binding_includeNoData, ivFilter, refreshHeader, refreshLayout,
          rvStaying, tvAccumulatedNumberOfStays);
    }
    // For example, if only tv_accumulated_number_of_stays is absent, all seven earlier checks pass
    // and the message ends with id/tv_accumulated_number_of_stays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
