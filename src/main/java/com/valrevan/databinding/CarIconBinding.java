/*
 * Wraps a layout whose root is itself the only ImageView, so the binding holds that one view
 * twice: as the root and as ivCarSrc. Callers either inflate R.layout.car_icon through inflate,
 * which always ends in bind, or pass an already inflated view straight to bind.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrevan.R;

public final class CarIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivCarSrc;

  private CarIconBinding(@NonNull ImageView rootView, @NonNull ImageView ivCarSrc) {
    this.rootView = rootView;
    this.ivCarSrc = ivCarSrc;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here because the root is the target view, so a root that is not an
    // ImageView fails with ClassCastException.
    ImageView ivCarSrc = (ImageView) rootView;

    return new CarIconBinding((ImageView) rootView, ivCarSrc);
  }
}
