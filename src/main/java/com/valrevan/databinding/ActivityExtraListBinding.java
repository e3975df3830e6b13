/*
 * Inflates or wraps the activity_extra_list layout and keeps typed references to ten of its child
 * views plus the ConstraintLayout root. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. All fields are final and non-null, so a binding that exists had every one of the
 * ten views present. Each successful bind call builds a new instance, and instances share no
 * state.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.ExtraServiceView;
import com.valrevan.gps.widget.VipNaviView;
import com.valrevan.gps.widget.VoiceQueryServiceView;

public final class ActivityExtraListBinding implements ViewBinding {
  /**
   * Reached only through getRoot(). bind casts the passed view to ConstraintLayout, so a layout
   * whose root has another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * viewCommonVoiceService, viewHighVoiceService and viewTrackService share the ExtraServiceView
   * type. They differ only by the id each was found under, so swapping ids in the layout would
   * silently swap which field holds which view.
   */
  @NonNull
  public final ExtraServiceView viewCommonVoiceService;

  @NonNull
  public final ExtraServiceView viewHighVoiceService;

  @NonNull
  public final VipNaviView viewNavigation;

  @NonNull
  public final FrameLayout viewStatusBar;

  @NonNull
  public final ExtraServiceView viewTrackService;

  @NonNull
  public final VoiceQueryServiceView viewVoiceQueryService;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityExtraListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeader,
      @NonNull TextView tvImei, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull ExtraServiceView viewCommonVoiceService, @NonNull ExtraServiceView viewHighVoiceService,
      @NonNull VipNaviView viewNavigation, @NonNull FrameLayout viewStatusBar,
      @NonNull ExtraServiceView viewTrackService, @NonNull VoiceQueryServiceView viewVoiceQueryService) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvImei = tvImei;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.viewCommonVoiceService = viewCommonVoiceService;
    this.viewHighVoiceService = viewHighVoiceService;
    this.viewNavigation = viewNavigation;
    this.viewStatusBar = viewStatusBar;
    this.viewTrackService = viewTrackService;
    this.viewVoiceQueryService = viewVoiceQueryService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere. The caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityExtraListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it.
    // attachToRoot is always false, so inflate returns the layout root itself and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_extra_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtraListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Each step sets id before searching, so after a break it still holds the id that failed. With
    // several views missing, only the first in this order is reported, e.g. a layout lacking both
    // tv_name and view_track_service reports tv_name.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_common_voice_service;
      ExtraServiceView viewCommonVoiceService = ViewBindings.findChildViewById(rootView, id);
      if (viewCommonVoiceService == null) {
        break missingId;
      }

      id = R.id.view_high_voice_service;
      ExtraServiceView viewHighVoiceService = ViewBindings.findChildViewById(rootView, id);
      if (viewHighVoiceService == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      VipNaviView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      FrameLayout viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_track_service;
      ExtraServiceView viewTrackService = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackService == null) {
        break missingId;
      }

      id = R.id.view_voice_query_service;
      VoiceQueryServiceView viewVoiceQueryService = ViewBindings.findChildViewById(rootView, id);
      if (viewVoiceQueryService == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityExtraListBinding((ConstraintLayout) rootView, ivHeader, tvImei, tvName,
          tvPhone, viewCommonVoiceService, viewHighVoiceService, viewNavigation, viewStatusBar,
          viewTrackService, viewVoiceQueryService);
    }
    // Turns the numeric id into its resource name, e.g. "com.valrevan:id/tv_name", so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception, never as a null return, so callers need no null
    // check on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
