/*
 * Binds the fragment_fence_circular_baidu layout: a LinearLayout root with a single Baidu
 * TextureMapView exposed as mvBmapView. inflate inflates the layout and delegates to bind, which
 * finds the map view and builds the instance. If the view is absent, bind throws a
 * NullPointerException carrying its resource name.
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

public final class FragmentFenceCircularBaiduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextureMapView mvBmapView;

  private FragmentFenceCircularBaiduBinding(@NonNull LinearLayout rootView,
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
  public static FragmentFenceCircularBaiduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFenceCircularBaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand, so a caller passing attachToParent true must also pass
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_fence_circular_baidu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFenceCircularBaiduBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mv_bmapView;
      // The map view is looked up under rootView by the same id the area and polygon fence layouts
      // use, so each binding resolves it only within its own tree.
      TextureMapView mvBmapView = ViewBindings.findChildViewById(rootView, id);
      if (mvBmapView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even when the
      // map view was found.
      return new FragmentFenceCircularBaiduBinding((LinearLayout) rootView, mvBmapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
