/*
 * Connects AreaListActivity's view fields and tab click handling to its layout, and undoes both on
 * unbind. The one-argument constructor uses the activity window's decor view as the root. The
 * two-argument constructor resolves ten fields by id and, for the three tab containers, installs
 * debouncing click listeners that forward to onViewClicked. unbind nulls the fields, detaches
 * those listeners and may be called only once.
 */
package com.valrevan.gps.module.fence;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

public class AreaListActivity_ViewBinding implements Unbinder {
  private AreaListActivity target;

  /**
   * Kept so that unbind can remove the listeners set on these three tab containers.
   */
  private View firstAreaClickView;
  private View secondAreaClickView;
  private View thirdlyAreaClickView;

  public AreaListActivity_ViewBinding(AreaListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AreaListActivity_ViewBinding(final AreaListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvFirstArea = Utils.findRequiredViewAsType(source, R.id.tv_first_area, "field 'tvFirstArea'", TextView.class);
    // The view is fetched untyped first so the same instance can be cast into the field and also
    // given the click listener. The message names both uses for the error raised if the id is
    // absent.
    View view = Utils.findRequiredView(source, R.id.ll_first_area, "field 'llFirstArea' and method 'onViewClicked'");
    target.llFirstArea = Utils.castView(view, R.id.ll_first_area, "field 'llFirstArea'", LinearLayout.class);
    firstAreaClickView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSecondArea = Utils.findRequiredViewAsType(source, R.id.tv_second_area, "field 'tvSecondArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_second_area, "field 'llSecondArea' and method 'onViewClicked'");
    target.llSecondArea = Utils.castView(view, R.id.ll_second_area, "field 'llSecondArea'", LinearLayout.class);
    secondAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThirdlyArea = Utils.findRequiredViewAsType(source, R.id.tv_thirdly_area, "field 'tvThirdlyArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_thirdly_area, "field 'llThirdlyArea' and method 'onViewClicked'");
    target.llThirdlyArea = Utils.castView(view, R.id.ll_thirdly_area, "field 'llThirdlyArea'", LinearLayout.class);
    thirdlyAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    target.tvChooseTip = Utils.findRequiredViewAsType(source, R.id.tv_choose_tip, "field 'tvChooseTip'", TextView.class);
    target.viewNavigation = Utils.findRequiredViewAsType(source, R.id.view_navigation, "field 'viewNavigation'", NavigationView.class);
  }

  @Override
  public void unbind() {
    AreaListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvFirstArea = null;
    target.llFirstArea = null;
    target.tvSecondArea = null;
    target.llSecondArea = null;
    target.tvThirdlyArea = null;
    target.llThirdlyArea = null;
    target.rvArea = null;
    target.tvChooseTip = null;
    target.viewNavigation = null;

    // Removing the listeners drops the views' references back to the activity, which the anonymous
    // listeners hold through target.
    firstAreaClickView.setOnClickListener(null);
    firstAreaClickView = null;
    secondAreaClickView.setOnClickListener(null);
    secondAreaClickView = null;
    thirdlyAreaClickView.setOnClickListener(null);
    thirdlyAreaClickView = null;
  }
}
