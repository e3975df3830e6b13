/*
 * Binds the fence_circle_locator_baidu layout, whose LinearLayout root is exposed both through
 * getRoot and as circleLocatorLayout. bind makes a single lookup, for text_raduis. If that view is
 * absent, it throws a NullPointerException naming it. Otherwise both LinearLayout references point
 * at the same root object.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class FenceCircleLocatorBaiduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout circleLocatorLayout;

  @NonNull
  public final TextView textRaduis;

  private FenceCircleLocatorBaiduBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout circleLocatorLayout, @NonNull TextView textRaduis) {
    this.rootView = rootView;
    this.circleLocatorLayout = circleLocatorLayout;
    this.textRaduis = textRaduis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenceCircleLocatorBaiduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenceCircleLocatorBaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, which bind needs. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fence_circle_locator_baidu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenceCircleLocatorBaiduBinding bind(@NonNull View rootView) {
    // The root itself fills this field, so no lookup is needed, and the cast fails if the root is
    // not a LinearLayout.
    LinearLayout circleLocatorLayout = (LinearLayout) rootView;

    // This is the only required lookup, so no labeled block is used: the error is raised directly
    // with the known ID.
    TextView textRaduis = ViewBindings.findChildViewById(rootView, R.id.text_raduis);
    if (textRaduis == null) {
      String missingId = rootView.getResources().getResourceName(R.id.text_raduis);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FenceCircleLocatorBaiduBinding((LinearLayout) rootView, circleLocatorLayout,
      textRaduis);
  }
}
