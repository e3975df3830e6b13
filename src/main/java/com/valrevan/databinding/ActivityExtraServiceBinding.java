/*
 * Wraps the activity_extra_service layout, whose root is a single FrameLayout. The inflate
 * overloads end in bind, which looks up no children: the root itself is the only view this binding
 * exposes.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrevan.R;

public final class ActivityExtraServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityExtraServiceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtraServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtraServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; adding to parent happens only through the addView call
    // below.
    View root = inflater.inflate(R.layout.activity_extra_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtraServiceBinding bind(@NonNull View rootView) {
    // Checked here because the casts below would let a null through and build a binding holding
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContainer and getRoot() return the same object, so code using fragmentContainer
    // works on the root itself.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityExtraServiceBinding((FrameLayout) rootView, fragmentContainer);
  }
}
