/*
 * Gives typed access to the layout_voice_step1 layout: a ConstraintLayout root with two TextViews,
 * tv_guide_jump and tv_guide_next. Inflating ends in bind, which finds both by ID and builds the
 * holder, or throws naming the first one missing.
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

public final class LayoutVoiceStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGuideJump;

  @NonNull
  public final TextView tvGuideNext;

  private LayoutVoiceStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGuideJump, @NonNull TextView tvGuideNext) {
    this.rootView = rootView;
    this.tvGuideJump = tvGuideJump;
    this.tvGuideNext = tvGuideNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only shapes the root's layout parameters; the addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_voice_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceStep1Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // tv_guide_jump is checked first, so when both views are missing the exception names
    // tv_guide_jump and tv_guide_next is never looked up.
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

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new LayoutVoiceStep1Binding((ConstraintLayout) rootView, tvGuideJump, tvGuideNext);
    }
    // Only reached via a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
