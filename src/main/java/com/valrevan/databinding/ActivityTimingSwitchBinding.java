/*
 * Holds typed references to the views of the activity_timing_switch layout: two CheckBoxes, five
 * TextViews, two RelativeLayouts and a NavigationView, under a LinearLayout root. The inflate
 * overloads build the tree from the layout resource and hand its root to bind. bind checks ten ids
 * in a fixed order and creates the instance only if every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final and set once by the
 * private constructor.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

public final class ActivityTimingSwitchBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by a LinearLayout cast that runs only after all ten lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOff;

  @NonNull
  public final CheckBox cbOn;

  @NonNull
  public final TextView tvOffMessage;

  @NonNull
  public final TextView tvOffTitle;

  @NonNull
  public final TextView tvOnMessage;

  @NonNull
  public final TextView tvOnTime;

  @NonNull
  public final TextView tvOnTitle;

  @NonNull
  public final NavigationView viewNavigation;

  @NonNull
  public final RelativeLayout viewOff;

  @NonNull
  public final RelativeLayout viewOn;

  /**
   * Private, so bind is the only caller; it stores each view as given, relying on bind's null
   * checks.
   */
  private ActivityTimingSwitchBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOff,
      @NonNull CheckBox cbOn, @NonNull TextView tvOffMessage, @NonNull TextView tvOffTitle,
      @NonNull TextView tvOnMessage, @NonNull TextView tvOnTime, @NonNull TextView tvOnTitle,
      @NonNull NavigationView viewNavigation, @NonNull RelativeLayout viewOff,
      @NonNull RelativeLayout viewOn) {
    this.rootView = rootView;
    this.cbOff = cbOff;
    this.cbOn = cbOn;
    this.tvOffMessage = tvOffMessage;
    this.tvOffTitle = tvOffTitle;
    this.tvOnMessage = tvOnMessage;
    this.tvOnTime = tvOnTime;
    this.tvOnTitle = tvOnTitle;
    this.viewNavigation = viewNavigation;
    this.viewOff = viewOff;
    this.viewOn = viewOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so root is the layout's own root; addView attaches it
   * afterwards, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityTimingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_timing_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in the order written, with id set before each one so a break leaves the failed
   * id in it. Only the first miss is reported: if cb_on and view_on are both absent, the message
   * names cb_on.
   */
  @NonNull
  public static ActivityTimingSwitchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.cb_off;
      CheckBox cbOff = ViewBindings.findChildViewById(rootView, id);
      if (cbOff == null) {
        break missingId;
      }

      id = R.id.cb_on;
      CheckBox cbOn = ViewBindings.findChildViewById(rootView, id);
      if (cbOn == null) {
        break missingId;
      }

      id = R.id.tv_off_message;
      TextView tvOffMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOffMessage == null) {
        break missingId;
      }

      id = R.id.tv_off_title;
      TextView tvOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffTitle == null) {
        break missingId;
      }

      id = R.id.tv_on_message;
      TextView tvOnMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOnMessage == null) {
        break missingId;
      }

      id = R.id.tv_on_time;
      TextView tvOnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTime == null) {
        break missingId;
      }

      id = R.id.tv_on_title;
      TextView tvOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTitle == null) {
        break missingId;
      }

      // Ids are searched under this root only, so view_navigation can also appear in other layouts
      // without clashing.
      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.view_off;
      RelativeLayout viewOff = ViewBindings.findChildViewById(rootView, id);
      if (viewOff == null) {
        break missingId;
      }

      id = R.id.view_on;
      RelativeLayout viewOn = ViewBindings.findChildViewById(rootView, id);
      if (viewOn == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast runs here, after every
      // lookup.
      return new ActivityTimingSwitchBinding((LinearLayout) rootView, cbOff, cbOn, tvOffMessage,
          tvOffTitle, tvOnMessage, tvOnTime, tvOnTitle, viewNavigation, viewOff, viewOn);
    }
    // getResourceName expands the failed id into its full resource name for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
