/*
 * Binds a ConstraintLayout root to one ImageView and two TextViews, tvGuideTips and
 * tvGuideTipsText, each looked up by id in bind. The inflate overloads route to bind, the sole
 * path to the private constructor, so an instance exists only when all three views were found.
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

public final class LayoutHomeStep2RelativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideArrow;

  @NonNull
  public final TextView tvGuideTips;

  @NonNull
  public final TextView tvGuideTipsText;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private LayoutHomeStep2RelativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuideArrow, @NonNull TextView tvGuideTips,
      @NonNull TextView tvGuideTipsText) {
    this.rootView = rootView;
    this.ivGuideArrow = ivGuideArrow;
    this.tvGuideTips = tvGuideTips;
    this.tvGuideTipsText = tvGuideTipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStep2RelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStep2RelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters to the inflated root. Attachment happens
    // separately so that bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_home_step2_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStep2RelativeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Three lookups run in order: iv_guide_arrow, tv_guide_tips, tv_guide_tips_text. If only the
    // last is missing, the message names tv_guide_tips_text.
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

      id = R.id.tv_guide_tips_text;
      TextView tvGuideTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTipsText == null) {
        break missingId;
      }

      return new LayoutHomeStep2RelativeBinding((ConstraintLayout) rootView, ivGuideArrow,
          tvGuideTips, tvGuideTipsText);
    }
    // getResourceName produces a readable name such as package:id/tv_guide_tips_text rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
