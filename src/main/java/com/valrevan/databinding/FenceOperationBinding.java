/*
 * Wraps the fence_operation layout in a holder for the fence editing form: the name field, the
 * in/out, alarm-notification and fleet-fence checkboxes, several panels, and the contact, area,
 * delete, reset and submit text views. The inflate overloads inflate the layout and hand its root
 * to bind. bind checks each required view in a fixed order and returns a fully populated instance
 * only if none is missing. The first missing id is reported in a NullPointerException, so a layout
 * edit that drops or renames any of these ids fails at bind time rather than when a field is first
 * used.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class FenceOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox alarmNotificationCB;

  @NonNull
  public final LinearLayout alarmNotificationLv;

  @NonNull
  public final LinearLayout associationLy;

  @NonNull
  public final LinearLayout clArea;

  @NonNull
  public final CheckBox fleetFenceCB;

  @NonNull
  public final CheckBox inCB;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final CheckBox outCB;

  /**
   * This is not a child view: bind fills it by casting the root, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout polyPanelLayout;

  @NonNull
  public final LinearLayout supplierLv;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCurrentArea;

  @NonNull
  public final TextView tvCurrentAreaContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The constructor is private and only reached from bind after all sixteen lookups have
   * succeeded, so every public field is non-null on any instance.
   */
  private FenceOperationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox alarmNotificationCB, @NonNull LinearLayout alarmNotificationLv,
      @NonNull LinearLayout associationLy, @NonNull LinearLayout clArea,
      @NonNull CheckBox fleetFenceCB, @NonNull CheckBox inCB, @NonNull EditText nameEt,
      @NonNull CheckBox outCB, @NonNull LinearLayout polyPanelLayout,
      @NonNull LinearLayout supplierLv, @NonNull TextView tvContact,
      @NonNull TextView tvCurrentArea, @NonNull TextView tvCurrentAreaContent,
      @NonNull TextView tvDelete, @NonNull TextView tvReset, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.alarmNotificationCB = alarmNotificationCB;
    this.alarmNotificationLv = alarmNotificationLv;
    this.associationLy = associationLy;
    this.clArea = clArea;
    this.fleetFenceCB = fleetFenceCB;
    this.inCB = inCB;
    this.nameEt = nameEt;
    this.outCB = outCB;
    this.polyPanelLayout = polyPanelLayout;
    this.supplierLv = supplierLv;
    this.tvContact = tvContact;
    this.tvCurrentArea = tvCurrentArea;
    this.tvCurrentAreaContent = tvCurrentAreaContent;
    this.tvDelete = tvDelete;
    this.tvReset = tvReset;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenceOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating without a parent and without attaching; the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root. Attaching,
    // when requested, happens on the next lines, and bind still gets the root.
    View root = inflater.inflate(R.layout.fence_operation, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenceOperationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so at a break it names exactly the view that came back
    // null. Views checked earlier were found, and later ones were never searched.
    missingId: {
      id = R.id.alarm_notificationCB;
      // findChildViewById searches below the root, not the root itself, which is why the
      // root-backed field further down uses a cast instead.
      CheckBox alarmNotificationCB = ViewBindings.findChildViewById(rootView, id);
      if (alarmNotificationCB == null) {
        break missingId;
      }

      id = R.id.alarm_notificationLv;
      LinearLayout alarmNotificationLv = ViewBindings.findChildViewById(rootView, id);
      if (alarmNotificationLv == null) {
        break missingId;
      }

      id = R.id.associationLy;
      LinearLayout associationLy = ViewBindings.findChildViewById(rootView, id);
      if (associationLy == null) {
        break missingId;
      }

      id = R.id.cl_area;
      LinearLayout clArea = ViewBindings.findChildViewById(rootView, id);
      if (clArea == null) {
        break missingId;
      }

      id = R.id.fleet_fenceCB;
      CheckBox fleetFenceCB = ViewBindings.findChildViewById(rootView, id);
      if (fleetFenceCB == null) {
        break missingId;
      }

      id = R.id.inCB;
      CheckBox inCB = ViewBindings.findChildViewById(rootView, id);
      if (inCB == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.outCB;
      CheckBox outCB = ViewBindings.findChildViewById(rootView, id);
      if (outCB == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the first eight
      // lookups have already succeeded. This line leaves id unchanged, so the missing-view path
      // never reports it.
      LinearLayout polyPanelLayout = (LinearLayout) rootView;

      id = R.id.supplierLv;
      LinearLayout supplierLv = ViewBindings.findChildViewById(rootView, id);
      if (supplierLv == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_current_area;
      TextView tvCurrentArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentArea == null) {
        break missingId;
      }

      id = R.id.tv_current_area_content;
      TextView tvCurrentAreaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAreaContent == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so rootView and polyPanelLayout
      // refer to one object.
      return new FenceOperationBinding((LinearLayout) rootView, alarmNotificationCB,
          alarmNotificationLv, associationLy, clArea, fleetFenceCB, inCB, nameEt, outCB,
          polyPanelLayout, supplierLv, tvContact, tvCurrentArea, tvCurrentAreaContent, tvDelete,
          tvReset, tvSubmit);
    }
    // This line is reached only through a break, so id always holds a real resource id here, and
    // getResourceName can resolve it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
