/*
 * Binds the fragment_fence_area_baidu layout, whose LinearLayout root contains one Baidu
 * TextureMapView held in mvBmapView. inflate creates the view tree and passes it to bind. bind
 * alone locates the map view and constructs the instance, so both fields are fixed once it
 * succeeds.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.valrevan.R;

public final class FragmentFenceAreaBaiduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextureMapView mvBmapView;

  private FragmentFenceAreaBaiduBinding(@NonNull LinearLayout rootView,
      @NonNull TextureMapView mvBmapView) {
    this.rootView = rootView;
    this.mvBmapView = mvBmapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFenceAreaBaiduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFenceAreaBaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is the next step and runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fence_area_baidu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFenceAreaBaiduBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mv_bmapView;
      // Only one view is required, so the name reported on failure is always that of
      // R.id.mv_bmapView.
      TextureMapView mvBmapView = ViewBindings.findChildViewById(rootView, id);
      if (mvBmapView == null) {
        break missingId;
      }

      return new FragmentFenceAreaBaiduBinding((LinearLayout) rootView, mvBmapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
