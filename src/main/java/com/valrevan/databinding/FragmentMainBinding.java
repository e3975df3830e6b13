/*
 * Looks up the eighteen child views of the fragment_main layout once and keeps them as typed final
 * fields, so callers reach the map, navigation, bottom sheet, lock and permission views without
 * repeated id searches. Both inflate overloads produce the root view and hand it to bind, which
 * resolves every id in a fixed order and builds an instance only after all of them are found. bind
 * can also be called on a root view obtained some other way, but that root must be a
 * ConstraintLayout, because bind casts it before constructing.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.BottomSheetView;
import com.valrevan.gps.widget.MainNaviView;
import com.valrevan.gps.widget.MapDelegateView;
import com.valrevan.gps.widget.RadiusCardView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor; bind passes a value only
   * after its null check, so these fields stay non-null for the life of the binding.
   */
  @NonNull
  public final CoordinatorLayout bottom;

  @NonNull
  public final TextView bottomNavi;

  @NonNull
  public final BottomSheetView bottomSheet;

  @NonNull
  public final Button btnLockBg;

  @NonNull
  public final RadiusCardView cardBottom;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView monitorTips;

  @NonNull
  public final LinearLayoutCompat panel;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPermissionBattery;

  @NonNull
  public final TextView tvPermissionHealth;

  @NonNull
  public final TextView tvPermissionLocation;

  @NonNull
  public final FrameLayout viewBar;

  @NonNull
  public final MapDelegateView viewMap;

  @NonNull
  public final MainNaviView viewNavigation;

  @NonNull
  public final LinearLayout viewPermission;

  /**
   * Only bind calls this, with the arguments in the same order as its lookups; many parameters
   * share the TextView type, so swapping two of them would still compile but would wire the wrong
   * views.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull CoordinatorLayout bottom,
      @NonNull TextView bottomNavi, @NonNull BottomSheetView bottomSheet,
      @NonNull Button btnLockBg, @NonNull RadiusCardView cardBottom, @NonNull ImageView ivArrow,
      @NonNull ImageView ivLock, @NonNull TextView monitorTips,
      @NonNull LinearLayoutCompat panel, @NonNull TextView tvAdd, @NonNull TextView tvLocation,
      @NonNull TextView tvPermissionBattery, @NonNull TextView tvPermissionHealth,
      @NonNull TextView tvPermissionLocation, @NonNull FrameLayout viewBar,
      @NonNull MapDelegateView viewMap, @NonNull MainNaviView viewNavigation,
      @NonNull LinearLayout viewPermission) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomNavi = bottomNavi;
    this.bottomSheet = bottomSheet;
    this.btnLockBg = btnLockBg;
    this.cardBottom = cardBottom;
    this.ivArrow = ivArrow;
    this.ivLock = ivLock;
    this.monitorTips = monitorTips;
    this.panel = panel;
    this.tvAdd = tvAdd;
    this.tvLocation = tvLocation;
    this.tvPermissionBattery = tvPermissionBattery;
    this.tvPermissionHealth = tvPermissionHealth;
    this.tvPermissionLocation = tvPermissionLocation;
    this.viewBar = viewBar;
    this.viewMap = viewMap;
    this.viewNavigation = viewNavigation;
    this.viewPermission = viewPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching is wanted: with true, inflate would
    // return the parent instead of the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any break jumps past the constructor straight to the error code below; the block ends in a
    // return, so a successful run never reaches that code.
    missingId: {
      // Lookup order decides which id is reported when several are missing: if both bottom and
      // view_map are absent, the error names bottom.
      id = R.id.bottom;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when nothing has the id; a view of the wrong type under that id fails with
      // ClassCastException at this assignment instead.
      CoordinatorLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_navi;
      TextView bottomNavi = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavi == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      BottomSheetView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_lock_bg;
      Button btnLockBg = ViewBindings.findChildViewById(rootView, id);
      if (btnLockBg == null) {
        break missingId;
      }

      id = R.id.card_bottom;
      RadiusCardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.monitor_tips;
      TextView monitorTips = ViewBindings.findChildViewById(rootView, id);
      if (monitorTips == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayoutCompat panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_permission_battery;
      TextView tvPermissionBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionBattery == null) {
        break missingId;
      }

      id = R.id.tv_permission_health;
      TextView tvPermissionHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionHealth == null) {
        break missingId;
      }

      id = R.id.tv_permission_location;
      TextView tvPermissionLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionLocation == null) {
        break missingId;
      }

      id = R.id.view_bar;
      FrameLayout viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_map;
      MapDelegateView viewMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMap == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      MainNaviView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.view_permission;
      LinearLayout viewPermission = ViewBindings.findChildViewById(rootView, id);
      if (viewPermission == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMainBinding((ConstraintLayout) rootView, bottom, bottomNavi, bottomSheet,
          btnLockBg, cardBottom, ivArrow, ivLock, monitorTips, panel, tvAdd, tvLocation,
          tvPermissionBattery, tvPermissionHealth, tvPermissionLocation, viewBar, viewMap,
          viewNavigation, viewPermission);
    }
    // getResourceName gives the full resource name, so a missing tv_add yields "Missing required
    // view with ID: <package>:id/tv_add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
