/*
 * Binds the layout_alarm_overview_filter layout: a RelativeLayout root with two Buttons, two
 * LabelsView widgets, two LinearLayouts, four TextViews and an included sub-layout. bind resolves
 * each of the eleven children by id in a fixed order and throws at the first gap. The included
 * view is found as a plain View and then wrapped by LineBinding.bind, so includeLine is a nested
 * binding rather than a widget. Only after all eleven lookups succeed is the object built, so no
 * field is ever null.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.valrevan.R;

public final class LayoutAlarmOverviewFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSure;

  /**
   * Holds a binding object, not a View; it wraps the view found under R.id.include_line.
   */
  @NonNull
  public final LineBinding includeLine;

  /**
   * LabelsView comes from the com.donkingliang.labels library and is not a platform widget type.
   */
  @NonNull
  public final LabelsView lbAlarmTime;

  @NonNull
  public final LabelsView lbAlarmType;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTimeChoose;

  @NonNull
  public final TextView tvAlarmType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeChoseEnd;

  @NonNull
  public final TextView tvTimeChoseStart;

  /**
   * bind passes the already wrapped include binding here, not the raw included View.
   */
  private LayoutAlarmOverviewFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReset, @NonNull Button btnSure, @NonNull LineBinding includeLine,
      @NonNull LabelsView lbAlarmTime, @NonNull LabelsView lbAlarmType,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTimeChoose,
      @NonNull TextView tvAlarmType, @NonNull TextView tvTime, @NonNull TextView tvTimeChoseEnd,
      @NonNull TextView tvTimeChoseStart) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.includeLine = includeLine;
    this.lbAlarmTime = lbAlarmTime;
    this.lbAlarmType = lbAlarmType;
    this.llBottom = llBottom;
    this.llTimeChoose = llTimeChoose;
    this.tvAlarmType = tvAlarmType;
    this.tvTime = tvTime;
    this.tvTimeChoseEnd = tvTimeChoseEnd;
    this.tvTimeChoseStart = tvTimeChoseStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlarmOverviewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlarmOverviewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only sets layout params. With attachToParent true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_alarm_overview_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlarmOverviewFilterBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.include_line;
      // Typed as View because it is handed on to LineBinding.bind instead of being stored
      // directly.
      View includeLine = ViewBindings.findChildViewById(rootView, id);
      if (includeLine == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the include is bound even when a later id such as
      // lb_alarm_time is absent and the method then throws. The wrapped binding, not the View, is
      // what reaches the constructor.
      LineBinding binding_includeLine = LineBinding.bind(includeLine);

      id = R.id.lb_alarm_time;
      LabelsView lbAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (lbAlarmTime == null) {
        break missingId;
      }

      id = R.id.lb_alarm_type;
      LabelsView lbAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (lbAlarmType == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_time_choose;
      LinearLayout llTimeChoose = ViewBindings.findChildViewById(rootView, id);
      if (llTimeChoose == null) {
        break missingId;
      }

      id = R.id.tv_alarm_type;
      TextView tvAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // The RelativeLayout cast requires the layout's root to be a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new LayoutAlarmOverviewFilterBinding((RelativeLayout) rootView, btnReset, btnSure,
          binding_includeLine, lbAlarmTime, lbAlarmType, llBottom, llTimeChoose, tvAlarmType,
          tvTime, tvTimeChoseEnd, tvTimeChoseStart);
    }
    // id holds the id of the failed lookup. For example, with every view present except
    // tv_time_chose_start, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
