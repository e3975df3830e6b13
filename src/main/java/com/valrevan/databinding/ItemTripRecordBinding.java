/*
 * Gives typed access to the item_trip_record layout, whose root must be a LinearLayout holding a
 * TimelineView from the timelineview library and seven text views. inflate builds the tree and
 * delegates to bind. bind looks up the eight children in field order and returns a holder of final
 * references. If any lookup returns null, bind throws a NullPointerException naming that ID. Five
 * of the text views are typed as AppCompatTextView, which fixes the class the layout must use for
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.vipulasri.timelineview.TimelineView;
import com.valrevan.R;

public final class ItemTripRecordBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot returns it with that narrowed
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's TimelineView, so the timeline ID must refer to that class or a subclass
   * of it.
   */
  @NonNull
  public final TimelineView timeline;

  /**
   * This and the other AppCompatTextView fields need those IDs to resolve to AppCompatTextView; a
   * plain TextView there throws ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final AppCompatTextView tvAverageSpeed;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final AppCompatTextView tvMaxSpeed;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final AppCompatTextView tvTimelineDate;

  @NonNull
  public final AppCompatTextView tvTripDistance;

  @NonNull
  public final AppCompatTextView tvTripTime;

  private ItemTripRecordBinding(@NonNull LinearLayout rootView, @NonNull TimelineView timeline,
      @NonNull AppCompatTextView tvAverageSpeed, @NonNull TextView tvEndAddress,
      @NonNull AppCompatTextView tvMaxSpeed, @NonNull TextView tvStartAddress,
      @NonNull AppCompatTextView tvTimelineDate, @NonNull AppCompatTextView tvTripDistance,
      @NonNull AppCompatTextView tvTripTime) {
    this.rootView = rootView;
    this.timeline = timeline;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvEndAddress = tvEndAddress;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvStartAddress = tvStartAddress;
    this.tvTimelineDate = tvTimelineDate;
    this.tvTripDistance = tvTripDistance;
    this.tvTripTime = tvTripTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the item root rather than parent, which bind needs; parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_trip_record, parent, false);
    // Attaching by hand means a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripRecordBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported when several are absent: timeline comes
      // first, tv_trip_time last.
      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.tv_average_speed;
      AppCompatTextView tvAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_max_speed;
      AppCompatTextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_timeline_date;
      AppCompatTextView tvTimelineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineDate == null) {
        break missingId;
      }

      id = R.id.tv_trip_distance;
      AppCompatTextView tvTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistance == null) {
        break missingId;
      }

      id = R.id.tv_trip_time;
      AppCompatTextView tvTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTime == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemTripRecordBinding((LinearLayout) rootView, timeline, tvAverageSpeed,
          tvEndAddress, tvMaxSpeed, tvStartAddress, tvTimelineDate, tvTripDistance, tvTripTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/entry name from getResourceName, for example one ending
    // in id/tv_max_speed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
