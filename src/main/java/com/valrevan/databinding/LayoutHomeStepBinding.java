/*
 * Holds a ConstraintLayout root and the two TextViews tvGuideJump and tvGuideNext found beneath
 * it. The inflate overloads inflate the layout and pass its root to bind, the single place
 * instances are created. bind throws a NullPointerException naming the first absent id.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class LayoutHomeStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGuideJump;

  @NonNull
  public final TextView tvGuideNext;

  private LayoutHomeStepBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGuideJump,
      @NonNull TextView tvGuideNext) {
    this.rootView = rootView;
    this.tvGuideJump = tvGuideJump;
    this.tvGuideNext = tvGuideNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static LayoutHomeStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_step, parent, false);
    // The root is added to parent only here, after inflation; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStepBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // tv_guide_jump is checked first; if it is missing, the message names it even when
    // tv_guide_next is missing too.
    missingId: {
      id = R.id.tv_guide_jump;
      TextView tvGuideJump = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideJump == null) {
        break missingId;
      }

      id = R.id.tv_guide_next;
      TextView tvGuideNext = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideNext == null) {
        break missingId;
      }

      return new LayoutHomeStepBinding((ConstraintLayout) rootView, tvGuideJump, tvGuideNext);
    }
    // id still holds the value whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
