/*
 * Wraps the inflated activity_permission layout so callers reach its child views through typed
 * final fields instead of repeated lookups. Both inflate overloads inflate the layout detached and
 * pass the root to bind. Bind looks up each child by ID, in the same order the fields are
 * declared, and builds the instance only when every lookup succeeds. The root must be a
 * NestedScrollView, because bind casts it before calling the private constructor. A layout lacking
 * any listed ID makes bind throw a NullPointerException naming the first missing ID, so the layout
 * and this class must change together.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot with its NestedScrollView type
   * rather than as a public field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final Guideline line0;

  @NonNull
  public final Guideline line1;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ConstraintLayout view0;

  @NonNull
  public final ConstraintLayout view1;

  @NonNull
  public final ConstraintLayout view2;

  @NonNull
  public final NavigationView viewNavigation;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * layout before any field is assigned.
   */
  private ActivityPermissionBinding(@NonNull NestedScrollView rootView, @NonNull Button btn4,
      @NonNull Button btn5, @NonNull ImageView iv0, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull Guideline line0, @NonNull Guideline line1,
      @NonNull Guideline line2, @NonNull TextView tv0, @NonNull TextView tv02, @NonNull TextView tv1,
      @NonNull TextView tv12, @NonNull TextView tv2, @NonNull TextView tv22,
      @NonNull TextView tvExplain, @NonNull TextView tvInfo, @NonNull ConstraintLayout view0,
      @NonNull ConstraintLayout view1, @NonNull ConstraintLayout view2,
      @NonNull NavigationView viewNavigation) {
    this.rootView = rootView;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.tv0 = tv0;
    this.tv02 = tv02;
    this.tv1 = tv1;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tvExplain = tvExplain;
    this.tvInfo = tvInfo;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root's layout attributes from XML are not resolved
    // against any parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here rather than attachToParent so that inflate returns the layout's own
    // root instead of the parent, which bind needs because it casts that root.
    View root = inflater.inflate(com.valrevan.R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path with id still set
    // to the failing ID; only a complete set of lookups reaches the return inside it.
    missingId: {
      id = R.id.btn4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      Button btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.iv0;
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.line0;
      Guideline line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      // The resource ID tv0_2 feeds the field tv02, so searching the layout needs the underscored
      // form.
      id = R.id.tv0_2;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1_2;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv2_2;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.view0;
      ConstraintLayout view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view1;
      ConstraintLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ConstraintLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; a root of another type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ActivityPermissionBinding((NestedScrollView) rootView, btn4, btn5, iv0, iv1, iv2,
          line0, line1, line2, tv0, tv02, tv1, tv12, tv2, tv22, tvExplain, tvInfo, view0, view1,
          view2, viewNavigation);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
