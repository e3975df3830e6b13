/*
 * Binds CircleFragment's twelve view fields by looking up each id in a given root view, and clears
 * them again on unbind. The constructor assigns every field in one pass from the source view.
 * unbind nulls the same twelve fields and can run only once per binding.
 */
package com.valrevan.gps.module.fence;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.valrevan.R;
import com.valrevan.gps.widget.PositionCarView;
import com.valrevan.gps.widget.PositionItselfView;
import com.valrevan.gps.widget.ZoomView;

/**
 * The binding holds its fragment only until unbind, which sets the reference back to null.
 */
public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  /**
   * source must contain every listed id with a view of the given class. Otherwise
   * findRequiredViewAsType throws, and the quoted field string names the binding that failed.
   */
  public CircleFragment_ViewBinding(CircleFragment target, View source) {
    this.target = target;

    target.personal_car_fenceLv = Utils.findRequiredViewAsType(source, R.id.personal_car_fenceLv, "field 'personal_car_fenceLv'", LinearLayout.class);
    target.poly_panel_layout = Utils.findRequiredViewAsType(source, R.id.poly_panel_layout, "field 'poly_panel_layout'", LinearLayout.class);
    target.person_nameEt = Utils.findRequiredViewAsType(source, R.id.person_nameEt, "field 'person_nameEt'", EditText.class);
    target.person_inCB = Utils.findRequiredViewAsType(source, R.id.person_inCB, "field 'person_inCB'", CheckBox.class);
    target.person_outCB = Utils.findRequiredViewAsType(source, R.id.person_outCB, "field 'person_outCB'", CheckBox.class);
    target.person_submitTv = Utils.findRequiredViewAsType(source, R.id.person_submitTv, "field 'person_submitTv'", TextView.class);
    target.mv_bmapView = Utils.findRequiredViewAsType(source, R.id.mv_bmapView, "field 'mv_bmapView'", TextureMapView.class);
    // The field names here are camel case and do not match their snake-case ids:
    // ll_personal_association, tv_contact_number, v_position_car, v_position_itself and v_zoom.
    target.llPersonalAssociation = Utils.findRequiredViewAsType(source, R.id.ll_personal_association, "field 'llPersonalAssociation'", LinearLayout.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    target.positionCarView = Utils.findRequiredViewAsType(source, R.id.v_position_car, "field 'positionCarView'", PositionCarView.class);
    target.positionItselfView = Utils.findRequiredViewAsType(source, R.id.v_position_itself, "field 'positionItselfView'", PositionItselfView.class);
    target.zoomView = Utils.findRequiredViewAsType(source, R.id.v_zoom, "field 'zoomView'", ZoomView.class);
  }

  /**
   * The target is cleared before the fields, so a second call finds null and throws instead of
   * nulling fields twice.
   */
  @Override
  public void unbind() {
    CircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the references lets the fragment drop its views once they are no longer needed.
    target.personal_car_fenceLv = null;
    target.poly_panel_layout = null;
    target.person_nameEt = null;
    target.person_inCB = null;
    target.person_outCB = null;
    target.person_submitTv = null;
    target.mv_bmapView = null;
    target.llPersonalAssociation = null;
    target.tvContactNumber = null;
    target.positionCarView = null;
    target.positionItselfView = null;
    target.zoomView = null;
  }
}
