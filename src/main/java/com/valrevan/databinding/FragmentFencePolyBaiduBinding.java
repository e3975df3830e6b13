/*
 * Binds the fragment_fence_poly_baidu layout, a LinearLayout root holding a Baidu TextureMapView,
 * which is kept in mvBmapView. inflate inflates and hands the root to bind. bind checks the single
 * required id and either constructs the instance or throws naming that id.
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

public final class FragmentFencePolyBaiduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextureMapView mvBmapView;

  private FragmentFencePolyBaiduBinding(@NonNull LinearLayout rootView,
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
  public static FragmentFencePolyBaiduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFencePolyBaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent;
    // passing parent here only shapes those params, never attaches.
    View root = inflater.inflate(R.layout.fragment_fence_poly_baidu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFencePolyBaiduBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mv_bmapView;
      // If this lookup returns null, control jumps past the constructor to the error path below,
      // with id still holding R.id.mv_bmapView.
      TextureMapView mvBmapView = ViewBindings.findChildViewById(rootView, id);
      if (mvBmapView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentFencePolyBaiduBinding((LinearLayout) rootView, mvBmapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
