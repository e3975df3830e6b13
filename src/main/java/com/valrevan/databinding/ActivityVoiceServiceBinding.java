/*
 * Binds the activity_voice_service layout, whose root FrameLayout is also exposed as
 * fragmentContainer. Unlike bindings with children, bind does no id lookups: it only checks the
 * root for null and casts it.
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

public final class ActivityVoiceServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityVoiceServiceBinding(@NonNull FrameLayout rootView,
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
  public static ActivityVoiceServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceServiceBinding bind(@NonNull View rootView) {
    // Explicit null check, because without child lookups nothing else would dereference rootView
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, not a child, so fragmentContainer and getRoot return
    // the same object.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    // A root that is not a FrameLayout fails these casts with ClassCastException.
    return new ActivityVoiceServiceBinding((FrameLayout) rootView, fragmentContainer);
  }
}
