/*
 * Binds the fragment_oil_statistic layout, a LinearLayout root containing a drawer, a line chart
 * with a frame for full-screen display, an observable scroll area, a RecyclerView, several text
 * views and two sub-layouts. inflate inflates the layout and delegates to bind. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first missing id. The
 * two sub-layouts are found as plain views and then passed to their own binding classes' bind, so
 * the include and lineChartNoData fields hold nested bindings rather than views. A returned
 * instance has every field set.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.valrevan.R;
import com.valrevan.gps.widget.ObservableScrollView;

/**
 * 油量统计页面（fragment_oil_statistic.xml）的 ViewBinding 类。
 */
public final class FragmentOilStatisticBinding implements ViewBinding {
  /**
   * 根线性布局。
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 抽屉布局。
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * 显示事件信息的文本视图。
   */
  @NonNull
  public final TextView eventTv;

  /**
   * 容纳全屏图表的布局。
   */
  @NonNull
  public final FrameLayout flFullChart;

  /**
   * 包含时间选择条目的布局（layout_statistic_time）。
   */
  @NonNull
  public final LayoutStatisticTimeBinding include;

  /**
   * 过滤按钮图标。
   */
  @NonNull
  public final ImageView ivFilter;

  /**
   * 油量统计图表。
   */
  @NonNull
  public final LineChart lcOilStatistics;

  /**
   * 图表无数据提示布局（layout_no_data）。
   */
  @NonNull
  public final LayoutNoDataBinding lineChartNoData;

  /**
   * 油量列表容器。
   */
  @NonNull
  public final LinearLayout llOilList;

  /**
   * 总油量信息布局。
   */
  @NonNull
  public final LinearLayout llTotalOil;

  /**
   * Required TextView found by id locationTv; like every field here, it is never null in a built
   * binding.
   */
  @NonNull
  public final TextView locationTv;

  /**
   * Required TextView found by id numTv.
   */
  @NonNull
  public final TextView numTv;

  /**
   * 可滚动内容容器。
   */
  @NonNull
  public final ObservableScrollView oSv;

  /**
   * 油量数值文本视图。
   */
  @NonNull
  public final TextView oilQuantityTv;

  /**
   * 油量明细列表 RecyclerView。
   */
  @NonNull
  public final RecyclerView rvOilStatistics;

  /**
   * Required TextView found by id timeTv.
   */
  @NonNull
  public final TextView timeTv;

  /**
   * The four tv_number_* views are checked in the order one, three, two, zero, so when several are
   * missing, the error names the first in that sequence rather than the lowest number.
   */
  @NonNull
  public final TextView tvNumberOne;

  @NonNull
  public final TextView tvNumberThree;

  @NonNull
  public final TextView tvNumberTwo;

  @NonNull
  public final TextView tvNumberZero;

  /**
   * Private so that only bind, after its null checks, can build an instance. include and
   * lineChartNoData arrive here already wrapped as nested bindings.
   */
  private FragmentOilStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView eventTv,
      @NonNull FrameLayout flFullChart, @NonNull LayoutStatisticTimeBinding include,
      @NonNull ImageView ivFilter, @NonNull LineChart lcOilStatistics,
      @NonNull LayoutNoDataBinding lineChartNoData, @NonNull LinearLayout llOilList,
      @NonNull LinearLayout llTotalOil, @NonNull TextView locationTv, @NonNull TextView numTv,
      @NonNull ObservableScrollView oSv, @NonNull TextView oilQuantityTv,
      @NonNull RecyclerView rvOilStatistics, @NonNull TextView timeTv,
      @NonNull TextView tvNumberOne, @NonNull TextView tvNumberThree,
      @NonNull TextView tvNumberTwo, @NonNull TextView tvNumberZero) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.eventTv = eventTv;
    this.flFullChart = flFullChart;
    this.include = include;
    this.ivFilter = ivFilter;
    this.lcOilStatistics = lcOilStatistics;
    this.lineChartNoData = lineChartNoData;
    this.llOilList = llOilList;
    this.llTotalOil = llTotalOil;
    this.locationTv = locationTv;
    this.numTv = numTv;
    this.oSv = oSv;
    this.oilQuantityTv = oilQuantityTv;
    this.rvOilStatistics = rvOilStatistics;
    this.timeTv = timeTv;
    this.tvNumberOne = tvNumberOne;
    this.tvNumberThree = tvNumberThree;
    this.tvNumberTwo = tvNumberTwo;
    this.tvNumberZero = tvNumberZero;
  }

  /**
   * Returns the LinearLayout root, not drawerLayout; the drawer is an ordinary child that was
   * found by id.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOilStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so layout params are computed, then attaches manually if asked.
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentOilStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_oil_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOilStatisticBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId:
    {
      // Unlike a layout whose root is the drawer, here the DrawerLayout is searched for among the
      // root's children like any other view.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.eventTv;
      TextView eventTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTv == null) {
        break missingId;
      }

      id = R.id.fl_full_chart;
      FrameLayout flFullChart = ViewBindings.findChildViewById(rootView, id);
      if (flFullChart == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included root is null-checked like any child, then handed to
      // LayoutStatisticTimeBinding.bind. Any exception from that call propagates out of this bind
      // before iv_filter and the later children are checked.
      LayoutStatisticTimeBinding includeBinding = LayoutStatisticTimeBinding.bind(include);

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.lc_oil_statistics;
      LineChart lcOilStatistics = ViewBindings.findChildViewById(rootView, id);
      if (lcOilStatistics == null) {
        break missingId;
      }

      id = R.id.line_chart_no_data;
      View lineChartNoData = ViewBindings.findChildViewById(rootView, id);
      if (lineChartNoData == null) {
        break missingId;
      }
      // The view found as line_chart_no_data becomes a LayoutNoDataBinding, and that nested
      // binding, not the raw view, is what the lineChartNoData field stores.
      LayoutNoDataBinding binding_lineChartNoData = LayoutNoDataBinding.bind(lineChartNoData);

      id = R.id.ll_oil_list;
      LinearLayout llOilList = ViewBindings.findChildViewById(rootView, id);
      if (llOilList == null) {
        break missingId;
      }

      id = R.id.ll_total_oil;
      LinearLayout llTotalOil = ViewBindings.findChildViewById(rootView, id);
      if (llTotalOil == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.o_sv;
      ObservableScrollView oSv = ViewBindings.findChildViewById(rootView, id);
      if (oSv == null) {
        break missingId;
      }

      id = R.id.oil_quantityTv;
      TextView oilQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (oilQuantityTv == null) {
        break missingId;
      }

      id = R.id.rv_oil_statistics;
      RecyclerView rvOilStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rvOilStatistics == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_number_one;
      TextView tvNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOne == null) {
        break missingId;
      }

      id = R.id.tv_number_three;
      TextView tvNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberThree == null) {
        break missingId;
      }

      id = R.id.tv_number_two;
      TextView tvNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTwo == null) {
        break missingId;
      }

      id = R.id.tv_number_zero;
      TextView tvNumberZero = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberZero == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, only after all nineteen lookups, including
      // both nested binds, have succeeded.
      return new FragmentOilStatisticBinding((LinearLayout) rootView, drawerLayout, eventTv,
          flFullChart, includeBinding, ivFilter, lcOilStatistics, binding_lineChartNoData,
          llOilList, llTotalOil, locationTv, numTv, oSv, oilQuantityTv, rvOilStatistics, timeTv,
          tvNumberOne, tvNumberThree, tvNumberTwo, tvNumberZero);
    }
    // Reports the id of whichever lookup broke out, as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
