/*
 * Binds layout_staying_statistics_filter, a ScrollView whose content holds two Buttons, an
 * EditText, three nested layouts and eight TextViews. bind resolves all fourteen children one
 * after another by id and builds the binding only after every lookup has returned a view. Both
 * inflate overloads feed the new tree to bind, so any layout change that drops or renames one of
 * these ids makes inflation throw.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class LayoutStayingStatisticsFilterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etStopDurationFilter;

  @NonNull
  public final LinearLayout llTimeChoose;

  @NonNull
  public final RelativeLayout rlAccStatus;

  @NonNull
  public final RelativeLayout rlStayingTime;

  /**
   * stayingDuration and tvStayingDuration are separate views bound from staying_duration and
   * tv_staying_duration; they differ only by the prefix, so check which id a caller means before
   * writing to either.
   */
  @NonNull
  public final TextView stayingDuration;

  @NonNull
  public final TextView tvStayingDuration;

  @NonNull
  public final TextView tvTimeChoseEnd;

  @NonNull
  public final TextView tvTimeChoseStart;

  @NonNull
  public final TextView tvTypeAccAll;

  @NonNull
  public final TextView tvTypeAccOff;

  @NonNull
  public final TextView tvTypeAccOn;

  @NonNull
  public final TextView tvTypeAccStatus;

  /**
   * Fourteen views plus the root arrive positionally, many of them TextViews, so the compiler
   * cannot catch two swapped arguments; the call in bind passes them in the same order as these
   * parameters.
   */
  private LayoutStayingStatisticsFilterBinding(@NonNull ScrollView rootView,
      @NonNull Button btnReset, @NonNull Button btnSure, @NonNull EditText etStopDurationFilter,
      @NonNull LinearLayout llTimeChoose, @NonNull RelativeLayout rlAccStatus,
      @NonNull RelativeLayout rlStayingTime, @NonNull TextView stayingDuration,
      @NonNull TextView tvStayingDuration, @NonNull TextView tvTimeChoseEnd,
      @NonNull TextView tvTimeChoseStart, @NonNull TextView tvTypeAccAll,
      @NonNull TextView tvTypeAccOff, @NonNull TextView tvTypeAccOn,
      @NonNull TextView tvTypeAccStatus) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.etStopDurationFilter = etStopDurationFilter;
    this.llTimeChoose = llTimeChoose;
    this.rlAccStatus = rlAccStatus;
    this.rlStayingTime = rlStayingTime;
    this.stayingDuration = stayingDuration;
    this.tvStayingDuration = tvStayingDuration;
    this.tvTimeChoseEnd = tvTimeChoseEnd;
    this.tvTimeChoseStart = tvTimeChoseStart;
    this.tvTypeAccAll = tvTypeAccAll;
    this.tvTypeAccOff = tvTypeAccOff;
    this.tvTypeAccOn = tvTypeAccOn;
    this.tvTypeAccStatus = tvTypeAccStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStayingStatisticsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStayingStatisticsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because the inflater is told not to
    // attach; addView then attaches the root when asked, which fails on a null parent.
    View root = inflater.inflate(R.layout.layout_staying_statistics_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStayingStatisticsFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, btn_reset first and tv_type_acc_status last; each one
    // overwrites id before searching, so after a break id names the earliest missing view. For
    // example, with both buttons and et_stop_duration_filter present but ll_time_choose absent,
    // the exception names ll_time_choose and the ten later ids are never checked.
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

      // findChildViewById infers its return type from this assignment, so a view with this id that
      // is not an EditText fails with ClassCastException instead of the missing-view error.
      id = R.id.et_stop_duration_filter;
      EditText etStopDurationFilter = ViewBindings.findChildViewById(rootView, id);
      if (etStopDurationFilter == null) {
        break missingId;
      }

      id = R.id.ll_time_choose;
      LinearLayout llTimeChoose = ViewBindings.findChildViewById(rootView, id);
      if (llTimeChoose == null) {
        break missingId;
      }

      id = R.id.rl_acc_status;
      RelativeLayout rlAccStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlAccStatus == null) {
        break missingId;
      }

      id = R.id.rl_staying_time;
      RelativeLayout rlStayingTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStayingTime == null) {
        break missingId;
      }

      id = R.id.staying_duration;
      TextView stayingDuration = ViewBindings.findChildViewById(rootView, id);
      if (stayingDuration == null) {
        break missingId;
      }

      id = R.id.tv_staying_duration;
      TextView tvStayingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStayingDuration == null) {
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

      id = R.id.tv_type_acc_all;
      TextView tvTypeAccAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAccAll == null) {
        break missingId;
      }

      id = R.id.tv_type_acc_off;
      TextView tvTypeAccOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAccOff == null) {
        break missingId;
      }

      id = R.id.tv_type_acc_on;
      TextView tvTypeAccOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAccOn == null) {
        break missingId;
      }

      id = R.id.tv_type_acc_status;
      TextView tvTypeAccStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAccStatus == null) {
        break missingId;
      }

      // The root must be a ScrollView; this cast is the last check, so a wrong root type surfaces
      // only after all fourteen children were found.
      return new LayoutStayingStatisticsFilterBinding((ScrollView) rootView, btnReset, btnSure,
          etStopDurationFilter, llTimeChoose, rlAccStatus, rlStayingTime, stayingDuration,
          tvStayingDuration, tvTimeChoseEnd, tvTimeChoseStart, tvTypeAccAll, tvTypeAccOff,
          tvTypeAccOn, tvTypeAccStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
