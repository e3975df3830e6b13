/*
 * Turns the item_stay_person layout into typed references: a LinearLayout root holding a
 * TimelineView, two text views and an AppCompatTextView. Inflate creates the tree and passes its
 * root to bind. Bind finds the four children in field order and builds the instance, or throws
 * NullPointerException naming the first one missing. Every field of a built instance therefore
 * refers to a view that was found.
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

public final class ItemStayPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView tvStopAddress;

  @NonNull
  public final TextView tvStopTime;

  /**
   * Held as an AppCompatTextView, so the view under tv_timeline_date must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTimelineDate;

  private ItemStayPersonBinding(@NonNull LinearLayout rootView, @NonNull TimelineView timeline,
      @NonNull TextView tvStopAddress, @NonNull TextView tvStopTime,
      @NonNull AppCompatTextView tvTimelineDate) {
    this.rootView = rootView;
    this.timeline = timeline;
    this.tvStopAddress = tvStopAddress;
    this.tvStopTime = tvStopTime;
    this.tvTimelineDate = tvTimelineDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStayPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStayPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters without adding the view;
    // the addView below attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stay_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStayPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, in field order. If timeline and tv_stop_address exist but
    // tv_stop_time does not, the message names tv_stop_time, and tv_timeline_date is never
    // searched.
    missingId: {
      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.tv_stop_address;
      TextView tvStopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStopAddress == null) {
        break missingId;
      }

      id = R.id.tv_stop_time;
      TextView tvStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTime == null) {
        break missingId;
      }

      id = R.id.tv_timeline_date;
      AppCompatTextView tvTimelineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineDate == null) {
        break missingId;
      }

      return new ItemStayPersonBinding((LinearLayout) rootView, timeline, tvStopAddress, tvStopTime,
          tvTimelineDate);
    }
    // Reached only through a break; getResourceName gives the full resource name of the first id
    // not found, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
