/*
 * Gives typed, ready-made references to the views of the dialog_location layout so callers need
 * not look each one up themselves. Callers either inflate the layout, which hands the new root to
 * bind, or pass an already inflated root straight to bind. bind checks the eight child IDs in a
 * fixed order and fails on the first one it cannot find. Only when all of them are found does it
 * build an instance, whose fields are set once and never change.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.valrevan.R;

/**
 * 定位模式对话框
 */
public final class DialogLocationBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind casts the root it is given to ConstraintLayout, so the
   * layout must use that type at its top.
   */
  @NotNull
  private final ConstraintLayout rootView;

  /**
   *  gps
   */
  @NotNull
  public final CheckBox cbGps;

  /**
   * 卫星
   */
  @NotNull
  public final CheckBox cbSatellite;

  /**
   * wifi
   */
  @NotNull
  public final CheckBox cbWifi;

  /**
   *  取消
   */
  @NotNull
  public final TextView tvCancel;

  /**
   *  确认
   */
  @NotNull
  public final TextView tvConfirm;

  /**
   * 标题
   */
  @NotNull
  public final TextView tvTitle;

  /**
   *  选中
   */
  @NotNull
  public final LinearLayout viewCheck;

  /**
   * Required like every other field; bind throws before construction if nothing with the view_line
   * ID exists under the root.
   */
  @NotNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private DialogLocationBinding(@NotNull ConstraintLayout rootView, @NotNull CheckBox cbGps,
      @NotNull CheckBox cbSatellite, @NotNull CheckBox cbWifi, @NotNull TextView tvCancel,
      @NotNull TextView tvConfirm, @NotNull TextView tvTitle, @NotNull LinearLayout viewCheck,
      @NotNull View viewLine) {
    this.rootView = rootView;
    this.cbGps = cbGps;
    this.cbSatellite = cbSatellite;
    this.cbWifi = cbWifi;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewCheck = viewCheck;
    this.viewLine = viewLine;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogLocationBinding inflate(@NotNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogLocationBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root while still letting a non-null
    // parent supply layout params. Attaching happens explicitly below, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogLocationBinding bind(@NotNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break leaves this block as soon as a lookup returns null, and id still holds the ID that
    // failed for the message after the block.
    missingId: {
      id = R.id.cb_gps;
      CheckBox cbGps = ViewBindings.findChildViewById(rootView, id);
      if (cbGps == null) {
        break missingId;
      }

      id = R.id.cb_satellite;
      CheckBox cbSatellite = ViewBindings.findChildViewById(rootView, id);
      if (cbSatellite == null) {
        break missingId;
      }

      id = R.id.cb_wifi;
      CheckBox cbWifi = ViewBindings.findChildViewById(rootView, id);
      if (cbWifi == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_check;
      LinearLayout viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogLocationBinding((ConstraintLayout) rootView, cbGps, cbSatellite, cbWifi,
          tvCancel, tvConfirm, tvTitle, viewCheck, viewLine);
    }
    // Turns the failed integer ID into its full resource name, in package:id/entry form, so the
    // error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
