/*
 * Finds an ImageView and a TextView inside a ConstraintLayout root and exposes them as final
 * fields along with getRoot. Instances are built only in bind, reached either directly or through
 * the inflate methods. bind throws a NullPointerException on the first id it cannot find.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class LayoutHomeStep7RelativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideArrow;

  @NonNull
  public final TextView tvGuideTips;

  /**
   * Called only from bind once both lookups have succeeded, so no argument is null.
   */
  private LayoutHomeStep7RelativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuideArrow, @NonNull TextView tvGuideTips) {
    this.rootView = rootView;
    this.ivGuideArrow = ivGuideArrow;
    this.tvGuideTips = tvGuideTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStep7RelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStep7RelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs; with
    // true it would return the parent.
    View root = inflater.inflate(R.layout.layout_home_step7_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStep7RelativeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: a root with neither child breaks at iv_guide_arrow, the first check, and
    // tv_guide_tips is never looked up.
    missingId: {
      id = R.id.iv_guide_arrow;
      ImageView ivGuideArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideArrow == null) {
        break missingId;
      }

      id = R.id.tv_guide_tips;
      TextView tvGuideTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTips == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutHomeStep7RelativeBinding((ConstraintLayout) rootView, ivGuideArrow,
          tvGuideTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
