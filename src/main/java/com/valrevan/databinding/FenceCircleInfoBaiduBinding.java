/*
 * Binds the fence_circle_info_baidu layout, whose root is a LinearLayout, to two ImageViews and a
 * SeekBar. Either inflate overload hands the root to bind. bind looks up image_zoom_in,
 * image_zoom_out and seekbar_radius in that order and throws a NullPointerException naming the
 * first absent one. Otherwise it returns the holder.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class FenceCircleInfoBaiduBinding implements ViewBinding {
  /**
   * LinearLayout root. The three public fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageZoomIn;

  @NonNull
  public final ImageView imageZoomOut;

  @NonNull
  public final SeekBar seekbarRadius;

  private FenceCircleInfoBaiduBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageZoomIn, @NonNull ImageView imageZoomOut,
      @NonNull SeekBar seekbarRadius) {
    this.rootView = rootView;
    this.imageZoomIn = imageZoomIn;
    this.imageZoomOut = imageZoomOut;
    this.seekbarRadius = seekbarRadius;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenceCircleInfoBaiduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenceCircleInfoBaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back rather than the parent. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fence_circle_info_baidu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenceCircleInfoBaiduBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, reported below.
    int id;
    // id is stored before each search, so a break leaves it naming the view that was not found. If
    // both zoom images were missing, image_zoom_in would be reported.
    missingId: {
      id = R.id.image_zoom_in;
      ImageView imageZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (imageZoomIn == null) {
        break missingId;
      }

      id = R.id.image_zoom_out;
      ImageView imageZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (imageZoomOut == null) {
        break missingId;
      }

      id = R.id.seekbar_radius;
      SeekBar seekbarRadius = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRadius == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FenceCircleInfoBaiduBinding((LinearLayout) rootView, imageZoomIn, imageZoomOut,
          seekbarRadius);
    }
    // Reached only through a break. It converts the stored ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
