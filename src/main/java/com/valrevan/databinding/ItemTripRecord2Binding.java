/*
 * Gives typed access to the item_trip_record_2 layout. inflate builds the tree and hands the root
 * to bind, which looks up five children and wraps them with the ConstraintLayout root. tv_content
 * is typed as the app's AddressTextView rather than a plain TextView. bind throws on the first
 * missing ID instead of returning a partial binding.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.AddressTextView;

public final class ItemTripRecord2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLine;

  /**
   * Because the declared type is AddressTextView, bind needs the tv_content view to be that class
   * or a subclass of it.
   */
  @NonNull
  public final AddressTextView tvContent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewOval;

  private ItemTripRecord2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLine,
      @NonNull AddressTextView tvContent, @NonNull TextView tvDuration, @NonNull TextView tvTime,
      @NonNull View viewOval) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
    this.viewOval = viewOval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated item as the return value; parent, if given, only supplies
    // LayoutParams until the addView below.
    View root = inflater.inflate(R.layout.item_trip_record_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripRecord2Binding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The generic lookup casts to AddressTextView at this assignment, so a tv_content of another
      // View class throws ClassCastException here instead of reaching the missing-ID path.
      AddressTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_oval;
      View viewOval = ViewBindings.findChildViewById(rootView, id);
      if (viewOval == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemTripRecord2Binding((ConstraintLayout) rootView, ivLine, tvContent, tvDuration,
          tvTime, viewOval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the first ID whose lookup returned null; getResourceName turns it into its
    // package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
