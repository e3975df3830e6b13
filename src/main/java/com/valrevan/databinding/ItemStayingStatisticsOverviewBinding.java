/*
 * Gives typed access to the views of the item_staying_statistics_overview layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up seventeen children by
 * ID and stops at the first one that is absent; otherwise it builds a holder whose final fields
 * point at those views. The root must be a LinearLayout: getRoot returns it, and
 * llStayingItemContainer exposes it a second time. The binding keeps no state beyond these
 * references, so each instance belongs to the one tree it was bound to.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ItemStayingStatisticsOverviewBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to LinearLayout; it is the same object as
   * llStayingItemContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerOther;

  @NonNull
  public final ConstraintLayout clContainerZh;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAddressOther;

  /**
   * Not found by a child lookup: bind fills it with the root itself, so changes made through this
   * field show up on getRoot as well.
   */
  @NonNull
  public final LinearLayout llStayingItemContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressOther;

  @NonNull
  public final TextView tvEndTimeRecord;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationOther;

  @NonNull
  public final TextView tvStartTimeRecord;

  @NonNull
  public final TextView tvStartTitle;

  @NonNull
  public final TextView tvStayingDurationData;

  @NonNull
  public final TextView tvStayingDurationTitle;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewPlaceholder;

  @NonNull
  public final View viewStart;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private ItemStayingStatisticsOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContainerOther, @NonNull ConstraintLayout clContainerZh,
      @NonNull ImageView ivAddress, @NonNull ImageView ivAddressOther,
      @NonNull LinearLayout llStayingItemContainer, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressOther, @NonNull TextView tvEndTimeRecord,
      @NonNull TextView tvEndTitle, @NonNull TextView tvLocation, @NonNull TextView tvLocationOther,
      @NonNull TextView tvStartTimeRecord, @NonNull TextView tvStartTitle,
      @NonNull TextView tvStayingDurationData, @NonNull TextView tvStayingDurationTitle,
      @NonNull View viewEnd, @NonNull View viewPlaceholder, @NonNull View viewStart) {
    this.rootView = rootView;
    this.clContainerOther = clContainerOther;
    this.clContainerZh = clContainerZh;
    this.ivAddress = ivAddress;
    this.ivAddressOther = ivAddressOther;
    this.llStayingItemContainer = llStayingItemContainer;
    this.tvAddress = tvAddress;
    this.tvAddressOther = tvAddressOther;
    this.tvEndTimeRecord = tvEndTimeRecord;
    this.tvEndTitle = tvEndTitle;
    this.tvLocation = tvLocation;
    this.tvLocationOther = tvLocationOther;
    this.tvStartTimeRecord = tvStartTimeRecord;
    this.tvStartTitle = tvStartTitle;
    this.tvStayingDurationData = tvStayingDurationData;
    this.tvStayingDurationTitle = tvStayingDurationTitle;
    this.viewEnd = viewEnd;
    this.viewPlaceholder = viewPlaceholder;
    this.viewStart = viewStart;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams until the view is added to
   * some container.
   */
  @NonNull
  public static ItemStayingStatisticsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStayingStatisticsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply LayoutParams for the root, and it makes inflate
    // return the item root itself; passing true would return parent instead, which bind could not
    // use.
    View root = inflater.inflate(R.layout.item_staying_statistics_overview, parent, false);
    // The view is attached by hand after inflation, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root with all seventeen IDs somewhere below it; a missing ID ends in
   * the exception at the bottom, and a root of another type fails at the cast.
   */
  @NonNull
  public static ItemStayingStatisticsOverviewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, so when both cl_container_other and cl_container_zh are absent
      // the message names only cl_container_other.
      id = R.id.cl_container_other;
      ConstraintLayout clContainerOther = ViewBindings.findChildViewById(rootView, id);
      if (clContainerOther == null) {
        break missingId;
      }

      id = R.id.cl_container_zh;
      ConstraintLayout clContainerZh = ViewBindings.findChildViewById(rootView, id);
      if (clContainerZh == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_address_other;
      ImageView ivAddressOther = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressOther == null) {
        break missingId;
      }

      // This cast runs after the first four lookups succeed, so a non-LinearLayout root throws
      // ClassCastException here even when every later ID exists.
      LinearLayout llStayingItemContainer = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_other;
      TextView tvAddressOther = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressOther == null) {
        break missingId;
      }

      id = R.id.tv_end_time_record;
      TextView tvEndTimeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeRecord == null) {
        break missingId;
      }

      id = R.id.tv_end_title;
      TextView tvEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_other;
      TextView tvLocationOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationOther == null) {
        break missingId;
      }

      id = R.id.tv_start_time_record;
      TextView tvStartTimeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeRecord == null) {
        break missingId;
      }

      id = R.id.tv_start_title;
      TextView tvStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTitle == null) {
        break missingId;
      }

      id = R.id.tv_staying_duration_data;
      TextView tvStayingDurationData = ViewBindings.findChildViewById(rootView, id);
      if (tvStayingDurationData == null) {
        break missingId;
      }

      id = R.id.tv_staying_duration_title;
      TextView tvStayingDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStayingDurationTitle == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is cast again for the
      // constructor's first parameter.
      return new ItemStayingStatisticsOverviewBinding((LinearLayout) rootView, clContainerOther,
          clContainerZh, ivAddress, ivAddressOther, llStayingItemContainer, tvAddress,
          tvAddressOther, tvEndTimeRecord, tvEndTitle, tvLocation, tvLocationOther,
          tvStartTimeRecord, tvStartTitle, tvStayingDurationData, tvStayingDurationTitle, viewEnd,
          viewPlaceholder, viewStart);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a
    // package:type/entry string ending in something like id/tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
