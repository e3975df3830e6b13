/*
 * Turns the item_staying_detail layout into typed references: a LinearLayout root with a
 * TimelineView, three address views and a date view. Both inflate variants create the view tree
 * and call bind. Bind finds the five children in field order and passes them with the root to the
 * private constructor, or throws NullPointerException naming the first id not found. As bind is
 * that constructor's only caller, every field of an instance refers to a found view.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.vipulasri.timelineview.TimelineView;
import com.valrevan.R;

public final class ItemStayingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView tvEndAddress;

  /**
   * Held as a RadioButton, so the view found under tv_location_address must be a RadioButton or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RadioButton tvLocationAddress;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final AppCompatTextView tvTimelineDate;

  private ItemStayingDetailBinding(@NonNull LinearLayout rootView, @NonNull TimelineView timeline,
      @NonNull TextView tvEndAddress, @NonNull RadioButton tvLocationAddress,
      @NonNull TextView tvStartAddress, @NonNull AppCompatTextView tvTimelineDate) {
    this.rootView = rootView;
    this.timeline = timeline;
    this.tvEndAddress = tvEndAddress;
    this.tvLocationAddress = tvLocationAddress;
    this.tvStartAddress = tvStartAddress;
    this.tvTimelineDate = tvTimelineDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStayingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the layout's root element are not turned into layout
    // parameters, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStayingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout parameters; the explicit addView attaches, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_staying_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStayingDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order with id set first. If timeline and tv_end_address exist but
    // tv_location_address does not, the break leaves id at tv_location_address, the message names
    // it, and the last two ids are not searched.
    missingId: {
      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      RadioButton tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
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

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the given view is not a LinearLayout.
      return new ItemStayingDetailBinding((LinearLayout) rootView, timeline, tvEndAddress,
          tvLocationAddress, tvStartAddress, tvTimelineDate);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
