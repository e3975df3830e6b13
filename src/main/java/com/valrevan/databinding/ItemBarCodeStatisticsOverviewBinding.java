/*
 * Binds the item_bar_code_statistics_overview layout: inflate expands the resource, bind resolves
 * seventeen required descendants by id and treats the root itself as llBarCodeItemContainer, and
 * the private constructor stores them all. Several views come in pairs: two ConstraintLayout
 * containers, and address icon, text and title views that each have an Other twin. bind requires
 * every one of them to be present in the same tree. The root must be a LinearLayout because it is
 * cast twice, once for getRoot() and once for llBarCodeItemContainer. A single absent descendant
 * aborts the whole binding with a NullPointerException.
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

public final class ItemBarCodeStatisticsOverviewBinding implements ViewBinding {
  /**
   * The same view object as llBarCodeItemContainer; the two fields are distinct names for one
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Paired with clContainerZh; bind requires both containers in the tree at once.
   */
  @NonNull
  public final ConstraintLayout clContainerOther;

  @NonNull
  public final ConstraintLayout clContainerZh;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAddressOther;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final ImageView ivDate;

  /**
   * Not a child: bind assigns the root itself here, so changes made through this field affect the
   * whole layout.
   */
  @NonNull
  public final LinearLayout llBarCodeItemContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressOther;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAddressTitleOther;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvBarCodeTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNameTitle;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Nineteen parameters in field order; swapping two of the same type would still compile, so bind
   * must pass them positionally exactly as declared.
   */
  private ItemBarCodeStatisticsOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContainerOther, @NonNull ConstraintLayout clContainerZh,
      @NonNull ImageView ivAddress, @NonNull ImageView ivAddressOther, @NonNull ImageView ivBarCode,
      @NonNull ImageView ivDate, @NonNull LinearLayout llBarCodeItemContainer,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressOther,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvAddressTitleOther,
      @NonNull TextView tvBarCode, @NonNull TextView tvBarCodeTitle, @NonNull TextView tvDate,
      @NonNull TextView tvDateTitle, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceNameTitle, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.clContainerOther = clContainerOther;
    this.clContainerZh = clContainerZh;
    this.ivAddress = ivAddress;
    this.ivAddressOther = ivAddressOther;
    this.ivBarCode = ivBarCode;
    this.ivDate = ivDate;
    this.llBarCodeItemContainer = llBarCodeItemContainer;
    this.tvAddress = tvAddress;
    this.tvAddressOther = tvAddressOther;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressTitleOther = tvAddressTitleOther;
    this.tvBarCode = tvBarCode;
    this.tvBarCodeTitle = tvBarCodeTitle;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameTitle = tvDeviceNameTitle;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarCodeStatisticsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, leaving the view detached and with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarCodeStatisticsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if any, still shapes the layout
    // params, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_bar_code_statistics_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarCodeStatisticsOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom with id updated before each one; the first null result breaks out
    // and id names it, so with both iv_date and tv_date absent, iv_date is reported because it is
    // searched first.
    missingId: {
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

      id = R.id.iv_bar_code;
      ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      // Reuses the root instead of searching; the unchecked cast throws ClassCastException when
      // the inflated root is not a LinearLayout, before the remaining text view lookups run.
      LinearLayout llBarCodeItemContainer = (LinearLayout) rootView;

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

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_title_other;
      TextView tvAddressTitleOther = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitleOther == null) {
        break missingId;
      }

      id = R.id.tv_bar_code;
      TextView tvBarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tv_bar_code_title;
      TextView tvBarCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_name_title;
      TextView tvDeviceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameTitle == null) {
        break missingId;
      }

      // view_placeholder is the last lookup, so finding it means all seventeen descendants are
      // present and the constructor call below is reached.
      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root appears twice, once cast for rootView
      // and once already cast as llBarCodeItemContainer.
      return new ItemBarCodeStatisticsOverviewBinding((LinearLayout) rootView, clContainerOther,
          clContainerZh, ivAddress, ivAddressOther, ivBarCode, ivDate, llBarCodeItemContainer,
          tvAddress, tvAddressOther, tvAddressTitle, tvAddressTitleOther, tvBarCode, tvBarCodeTitle,
          tvDate, tvDateTitle, tvDeviceName, tvDeviceNameTitle, viewPlaceholder);
    }
    // Resource names come in package:type/entry form, e.g. com.valrevan:id/tv_date for a missing
    // tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
