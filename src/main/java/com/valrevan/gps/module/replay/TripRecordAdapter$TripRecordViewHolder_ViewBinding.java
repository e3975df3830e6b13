/*
 * Looks up each view of a trip-record row by its resource id and stores it in the matching field
 * of a TripRecordAdapter.TripRecordViewHolder. The constructor fills all eight fields, and unbind
 * sets them back to null. unbind works once per binding: it clears target first, so a second call
 * throws.
 */
package com.valrevan.gps.module.replay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.vipulasri.timelineview.TimelineView;
import com.valrevan.R;

public class TripRecordAdapter$TripRecordViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is null after unbind, which is how a repeated
   * unbind is detected.
   */
  private TripRecordAdapter.TripRecordViewHolder target;

  public TripRecordAdapter$TripRecordViewHolder_ViewBinding(TripRecordAdapter.TripRecordViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mTimelineView = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'mTimelineView'", TimelineView.class);
    target.tvTimelineDate = Utils.findRequiredViewAsType(source, R.id.tv_timeline_date, "field 'tvTimelineDate'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvTripTime = Utils.findRequiredViewAsType(source, R.id.tv_trip_time, "field 'tvTripTime'", TextView.class);
    target.tvTripDistance = Utils.findRequiredViewAsType(source, R.id.tv_trip_distance, "field 'tvTripDistance'", TextView.class);
    target.tvAverageSpeed = Utils.findRequiredViewAsType(source, R.id.tv_average_speed, "field 'tvAverageSpeed'", TextView.class);
    target.tvMaxSpeed = Utils.findRequiredViewAsType(source, R.id.tv_max_speed, "field 'tvMaxSpeed'", TextView.class);
  }

  @Override
  public void unbind() {
    TripRecordAdapter.TripRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind stops at the guard above.
    this.target = null;

    target.mTimelineView = null;
    target.tvTimelineDate = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.tvTripTime = null;
    target.tvTripDistance = null;
    target.tvAverageSpeed = null;
    target.tvMaxSpeed = null;
  }
}
