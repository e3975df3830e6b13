/*
 * Wraps the oil statistics filter layout, whose root is a ScrollView, in an object with one typed
 * field per child view used by code. Both inflate overloads inflate the layout and then pass the
 * root to bind. bind can also be called on a root that was already inflated. bind looks up
 * fourteen children by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find, so every public field of a returned instance is non-null.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.valrevan.R;

/**
 * Instances can only come from bind, since the constructor is private. The fields are final, so a
 * binding keeps pointing at the same views for its whole life.
 */
public final class LayoutOilStatisticsFilterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etMaxFilter;

  @NonNull
  public final EditText etMinFilter;

  @NonNull
  public final ImageView ivCondition;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LabelsView lbTime;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final LinearLayout llMaxFilter;

  @NonNull
  public final LinearLayout llMinFilter;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimeChoose;

  @NonNull
  public final TextView tvTimeChoseEnd;

  @NonNull
  public final TextView tvTimeChoseStart;

  /**
   * Only stores what it receives; all null checks happen in bind before this runs.
   */
  private LayoutOilStatisticsFilterBinding(@NonNull ScrollView rootView, @NonNull Button btnReset,
      @NonNull Button btnSure, @NonNull EditText etMaxFilter, @NonNull EditText etMinFilter,
      @NonNull ImageView ivCondition, @NonNull ImageView ivTime, @NonNull LabelsView lbTime,
      @NonNull LinearLayout llCondition, @NonNull LinearLayout llMaxFilter,
      @NonNull LinearLayout llMinFilter, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTimeChoose, @NonNull TextView tvTimeChoseEnd,
      @NonNull TextView tvTimeChoseStart) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.etMaxFilter = etMaxFilter;
    this.etMinFilter = etMinFilter;
    this.ivCondition = ivCondition;
    this.ivTime = ivTime;
    this.lbTime = lbTime;
    this.llCondition = llCondition;
    this.llMaxFilter = llMaxFilter;
    this.llMinFilter = llMinFilter;
    this.llTime = llTime;
    this.llTimeChoose = llTimeChoose;
    this.tvTimeChoseEnd = tvTimeChoseEnd;
    this.tvTimeChoseStart = tvTimeChoseStart;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOilStatisticsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOilStatisticsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself rather than parent,
    // which the ScrollView cast in bind needs; parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_oil_statistics_filter, parent, false);
    if (attachToParent) {
      // This happens before bind, so if bind then throws, the root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOilStatisticsFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up. For example, if btn_reset resolves but
    // btn_sure does not, id equals R.id.btn_sure when control reaches the throw below.
    missingId: {
      id = R.id.btn_reset;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // view has the id.
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_max_filter;
      EditText etMaxFilter = ViewBindings.findChildViewById(rootView, id);
      if (etMaxFilter == null) {
        break missingId;
      }

      id = R.id.et_min_filter;
      EditText etMinFilter = ViewBindings.findChildViewById(rootView, id);
      if (etMinFilter == null) {
        break missingId;
      }

      id = R.id.iv_condition;
      ImageView ivCondition = ViewBindings.findChildViewById(rootView, id);
      if (ivCondition == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.lb_time;
      // The generic lookup takes its type from the assignment, so a view with this id that is not
      // a LabelsView fails with ClassCastException here instead of returning null.
      LabelsView lbTime = ViewBindings.findChildViewById(rootView, id);
      if (lbTime == null) {
        break missingId;
      }

      id = R.id.ll_condition;
      LinearLayout llCondition = ViewBindings.findChildViewById(rootView, id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.ll_max_filter;
      LinearLayout llMaxFilter = ViewBindings.findChildViewById(rootView, id);
      if (llMaxFilter == null) {
        break missingId;
      }

      id = R.id.ll_min_filter;
      LinearLayout llMinFilter = ViewBindings.findChildViewById(rootView, id);
      if (llMinFilter == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_time_choose;
      LinearLayout llTimeChoose = ViewBindings.findChildViewById(rootView, id);
      if (llTimeChoose == null) {
        break missingId;
      }

      id = R.id.tv_time_chose_end;
      TextView tvTimeChoseEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeChoseEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_chose_start;
      TextView tvTimeChoseStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeChoseStart == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views.
      return new LayoutOilStatisticsFilterBinding((ScrollView) rootView, btnReset, btnSure,
          etMaxFilter, etMinFilter, ivCondition, ivTime, lbTime, llCondition, llMaxFilter,
          llMinFilter, llTime, llTimeChoose, tvTimeChoseEnd, tvTimeChoseStart);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
