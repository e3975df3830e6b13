/*
 * Holds typed references to the views of the activity_command_record layout, whose root is a
 * DrawerLayout. Both inflate overloads end in bind, and so does a caller that passes an already
 * inflated root. bind looks up every required child by id before the private constructor runs. If
 * any child is absent, bind throws rather than returning a partly filled object, so every public
 * field is non-null once an instance exists.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.base.list.XRecyclerView;
import com.valrevan.gps.widget.NavigationView;
import com.valrevan.gps.widget.RecordPanelView;

public final class ActivityCommandRecordBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView ivCopyImei;

  @NonNull
  public final ImageView ivCopySimno;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvDeviceImei;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSimno;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final DrawerLayout viewDrawer;

  @NonNull
  public final ConstraintLayout viewHeader;

  @NonNull
  public final NavigationView viewNavigation;

  @NonNull
  public final RecordPanelView viewPanel;

  @NonNull
  public final XRecyclerView viewRecycler;

  private ActivityCommandRecordBinding(@NonNull DrawerLayout rootView, @NonNull ImageView ivCopyImei,
      @NonNull ImageView ivCopySimno, @NonNull ImageView ivDeviceIcon,
      @NonNull TextView tvDeviceImei, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceSimno, @NonNull TextView tvDeviceStatus,
      @NonNull DrawerLayout viewDrawer, @NonNull ConstraintLayout viewHeader,
      @NonNull NavigationView viewNavigation, @NonNull RecordPanelView viewPanel,
      @NonNull XRecyclerView viewRecycler) {
    this.rootView = rootView;
    this.ivCopyImei = ivCopyImei;
    this.ivCopySimno = ivCopySimno;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvDeviceImei = tvDeviceImei;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSimno = tvDeviceSimno;
    this.tvDeviceStatus = tvDeviceStatus;
    this.viewDrawer = viewDrawer;
    this.viewHeader = viewHeader;
    this.viewNavigation = viewNavigation;
    this.viewPanel = viewPanel;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommandRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes from the XML produce no layout
    // parameters, and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommandRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout's root rather than the
    // parent. A non-null parent only supplies layout parameters, and attaching is done by hand
    // below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_command_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommandRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // findChildViewById searches below the root but never matches the root itself. The lookups run
    // in a fixed order and the first null ends the block. For example, with tv_device_name and
    // view_panel both absent, id holds tv_device_name when the break happens, so only that name is
    // reported.
    missingId: {
      id = R.id.iv_copy_imei;
      ImageView ivCopyImei = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyImei == null) {
        break missingId;
      }

      id = R.id.iv_copy_simno;
      ImageView ivCopySimno = ViewBindings.findChildViewById(rootView, id);
      if (ivCopySimno == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_device_imei;
      TextView tvDeviceImei = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceImei == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_simno;
      TextView tvDeviceSimno = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSimno == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      // The drawer is the root, which findChildViewById cannot return, so it comes from a cast
      // instead of a lookup. A root of another type throws ClassCastException here, but only after
      // the seven lookups above have succeeded.
      DrawerLayout viewDrawer = (DrawerLayout) rootView;

      id = R.id.view_header;
      ConstraintLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.view_panel;
      RecordPanelView viewPanel = ViewBindings.findChildViewById(rootView, id);
      if (viewPanel == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      XRecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycler == null) {
        break missingId;
      }

      return new ActivityCommandRecordBinding((DrawerLayout) rootView, ivCopyImei, ivCopySimno,
          ivDeviceIcon, tvDeviceImei, tvDeviceName, tvDeviceSimno, tvDeviceStatus, viewDrawer,
          viewHeader, viewNavigation, viewPanel, viewRecycler);
    }
    // This is reached only through a break. The id left by that break is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
