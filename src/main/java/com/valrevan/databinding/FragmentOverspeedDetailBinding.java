/*
 * Binds the fragment_overspeed_detail layout, a LinearLayout root containing a SmartRefreshLayout
 * and its ClassicsHeader, a RecyclerView, a TextView and two sub-layouts bound through their own
 * binding classes. Control runs from inflate to bind, which resolves six children in a fixed order
 * and throws a NullPointerException naming the first missing id. The include and includeNoData
 * fields hold nested bindings built from the found views, so callers reach the inner views through
 * them.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.valrevan.R;

/**
 * 超速详情界面（fragment_overspeed_detail.xml）的 ViewBinding 类。
 */
public final class FragmentOverspeedDetailBinding implements ViewBinding {
  /**
   * 根线性布局。
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 时间选择布局（layout_statistic_time）。
   */
  @NonNull
  public final LayoutStatisticTimeBinding include;

  /**
   * 无数据提示布局（layout_no_data）。
   */
  @NonNull
  public final LayoutNoDataBinding includeNoData;

  /**
   * 下拉刷新头。
   */
  @NonNull
  public final ClassicsHeader refreshHeader;

  /**
   * 刷新布局 SmartRefreshLayout。
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * 超速事件列表 RecyclerView。
   */
  @NonNull
  public final RecyclerView rvOverSpeeding;

  /**
   * 累计超速次数文本视图。
   */
  @NonNull
  public final TextView tvAccumulatedNumberOfSpeeding;

  /**
   * Private so that instances only come from bind; the two sub-layout arguments are already nested
   * bindings, not views.
   */
  private FragmentOverspeedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutStatisticTimeBinding include, @NonNull LayoutNoDataBinding includeNoData,
      @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvOverSpeeding, @NonNull TextView tvAccumulatedNumberOfSpeeding) {
    this.rootView = rootView;
    this.include = include;
    this.includeNoData = includeNoData;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvOverSpeeding = rvOverSpeeding;
    this.tvAccumulatedNumberOfSpeeding = tvAccumulatedNumberOfSpeeding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverspeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false when inflating, and the view is added to parent afterwards only
   * if attachToParent is set, which then requires parent to be non-null.
   */
  @NonNull
  public static FragmentOverspeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_overspeed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverspeedDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId:
    {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Checks the found view for null first, then builds the nested binding from it. Any
      // exception from that nested bind propagates out of this method before the remaining
      // children are checked.
      LayoutStatisticTimeBinding binding_include = LayoutStatisticTimeBinding.bind(include);

      id = R.id.include_no_data;
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      // Same two-step pattern for the no-data sub-layout, whose binding becomes the includeNoData
      // field.
      LayoutNoDataBinding binding_includeNoData = LayoutNoDataBinding.bind(includeNoData);

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      // This id uses the name refreshLayout while its neighbours use underscores, so the constant
      // here must match that exact resource name.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_over_speeding;
      RecyclerView rvOverSpeeding = ViewBindings.findChildViewById(rootView, id);
      if (rvOverSpeeding == null) {
        break missingId;
      }

      id = R.id.tv_accumulated_number_of_speeding;
      TextView tvAccumulatedNumberOfSpeeding = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatedNumberOfSpeeding == null) {
        break missingId;
      }

      // Reached only when all six lookups and both nested binds have succeeded; the root is then
      // cast to LinearLayout.
      return new FragmentOverspeedDetailBinding((LinearLayout) rootView, binding_include,
          binding_includeNoData, refreshHeader, refreshLayout, rvOverSpeeding,
          tvAccumulatedNumberOfSpeeding);
    }
    // id still holds the lookup that failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
