package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.valrevan.R;

/**
 * Holds the views of view_street, found once at bind time.
 */
public final class ViewStreetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flStreetBack;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivShutdown;

  @NonNull
  public final PanoramaView pvStreet;

  private ViewStreetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flStreetBack,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivShutdown,
      @NonNull PanoramaView pvStreet) {
    this.rootView = rootView;
    this.flStreetBack = flStreetBack;
    this.ivFullScreen = ivFullScreen;
    this.ivShutdown = ivShutdown;
    this.pvStreet = pvStreet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_street, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStreetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_street_back;
      FrameLayout flStreetBack = ViewBindings.findChildViewById(rootView, id);
      if (flStreetBack == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_shutdown;
      ImageView ivShutdown = ViewBindings.findChildViewById(rootView, id);
      if (ivShutdown == null) {
        break missingId;
      }

      id = R.id.pv_street;
      PanoramaView pvStreet = ViewBindings.findChildViewById(rootView, id);
      if (pvStreet == null) {
        break missingId;
      }

      return new ViewStreetBinding((FrameLayout) rootView, flStreetBack, ivFullScreen, ivShutdown,
          pvStreet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
