/*
 * Binds the views of an AreaFragment layout to the fragment's fields and releases them again. The
 * constructor looks up each view by resource id inside the given root view and assigns it to the
 * matching field; unbind later sets every one of those fields back to null. The constructor must
 * run before the fields are used, and unbind may run only once.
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

public class AreaFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null so that a second unbind call can be
   * detected.
   */
  private AreaFragment target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType. It throws IllegalStateException naming
   * the quoted field if the id is missing from source or the view has another type. So a layout
   * lacking any of these sixteen ids fails here rather than at first use.
   */
  public AreaFragment_ViewBinding(AreaFragment target, View source) {
    this.target = target;

    target.personal_car_fenceLv = Utils.findRequiredViewAsType(source, R.id.personal_car_fenceLv, "field 'personal_car_fenceLv'", LinearLayout.class);
    target.poly_panel_layout = Utils.findRequiredViewAsType(source, R.id.poly_panel_layout, "field 'poly_panel_layout'", LinearLayout.class);
    target.person_nameEt = Utils.findRequiredViewAsType(source, R.id.person_nameEt, "field 'person_nameEt'", EditText.class);
    target.person_inCB = Utils.findRequiredViewAsType(source, R.id.person_inCB, "field 'person_inCB'", CheckBox.class);
    target.person_outCB = Utils.findRequiredViewAsType(source, R.id.person_outCB, "field 'person_outCB'", CheckBox.class);
    target.person_submitTv = Utils.findRequiredViewAsType(source, R.id.person_submitTv, "field 'person_submitTv'", TextView.class);
    target.positionCarView = Utils.findRequiredViewAsType(source, R.id.v_position_car, "field 'positionCarView'", PositionCarView.class);
    target.positionItselfView = Utils.findRequiredViewAsType(source, R.id.v_position_itself, "field 'positionItselfView'", PositionItselfView.class);
    target.zoomView = Utils.findRequiredViewAsType(source, R.id.v_zoom, "field 'zoomView'", ZoomView.class);
    target.mv_bmapView = Utils.findRequiredViewAsType(source, R.id.mv_bmapView, "field 'mv_bmapView'", TextureMapView.class);
    target.cl_area = Utils.findRequiredViewAsType(source, R.id.cl_area, "field 'cl_area'", LinearLayout.class);
    target.tv_current_area_content = Utils.findRequiredViewAsType(source, R.id.tv_current_area_content, "field 'tv_current_area_content'", TextView.class);
    target.cl_person_area = Utils.findRequiredViewAsType(source, R.id.cl_person_area, "field 'cl_person_area'", LinearLayout.class);
    target.tv_person_current_area_content = Utils.findRequiredViewAsType(source, R.id.tv_person_current_area_content, "field 'tv_person_current_area_content'", TextView.class);
    target.llPersonalAssociation = Utils.findRequiredViewAsType(source, R.id.ll_personal_association, "field 'llPersonalAssociation'", LinearLayout.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    AreaFragment target = this.target;
    // Guards against a second unbind, since the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, the map view included, so the fragment holds no references to
    // these views after unbinding.
    target.personal_car_fenceLv = null;
    target.poly_panel_layout = null;
    target.person_nameEt = null;
    target.person_inCB = null;
    target.person_outCB = null;
    target.person_submitTv = null;
    target.positionCarView = null;
    target.positionItselfView = null;
    target.zoomView = null;
    target.mv_bmapView = null;
    target.cl_area = null;
    target.tv_current_area_content = null;
    target.cl_person_area = null;
    target.tv_person_current_area_content = null;
    target.llPersonalAssociation = null;
    target.tvContactNumber = null;
  }
}
