/*
 * Binds the view_record_guide layout to typed references. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up ten child views by ID and stores them, with
 * the root, in final fields. Callers that already hold an inflated tree can call bind directly.
 * bind is the only way to get an instance, and it returns one only when every child was found.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ViewRecordGuideBinding implements ViewBinding {
  /**
   * The root of the inflated tree, the same object passed to bind; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGuideSend;

  @NonNull
  public final ImageView ivGuideArrow1;

  @NonNull
  public final ImageView ivGuideArrow2;

  @NonNull
  public final TextView tvGuideFinish;

  @NonNull
  public final TextView tvGuideJump;

  @NonNull
  public final TextView tvGuideNext;

  @NonNull
  public final TextView tvGuideSwitch;

  @NonNull
  public final TextView tvGuideTips1;

  @NonNull
  public final TextView tvGuideTips2;

  @NonNull
  public final LinearLayout viewGuideTips2;

  private ViewRecordGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGuideSend,
      @NonNull ImageView ivGuideArrow1, @NonNull ImageView ivGuideArrow2,
      @NonNull TextView tvGuideFinish, @NonNull TextView tvGuideJump, @NonNull TextView tvGuideNext,
      @NonNull TextView tvGuideSwitch, @NonNull TextView tvGuideTips1,
      @NonNull TextView tvGuideTips2, @NonNull LinearLayout viewGuideTips2) {
    this.rootView = rootView;
    this.btnGuideSend = btnGuideSend;
    this.ivGuideArrow1 = ivGuideArrow1;
    this.ivGuideArrow2 = ivGuideArrow2;
    this.tvGuideFinish = tvGuideFinish;
    this.tvGuideJump = tvGuideJump;
    this.tvGuideNext = tvGuideNext;
    this.tvGuideSwitch = tvGuideSwitch;
    this.tvGuideTips1 = tvGuideTips1;
    this.tvGuideTips2 = tvGuideTips2;
    this.viewGuideTips2 = viewGuideTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below lets the parent supply layout params while attaching
    // stays under this method's control; attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.view_record_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordGuideBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed, and
    // later lookups are skipped. For example, if tv_guide_jump is absent, the four views before it
    // are found, the block breaks with id set to R.id.tv_guide_jump, and nothing after it is
    // searched.
    missingId: {
      id = R.id.btn_guide_send;
      Button btnGuideSend = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideSend == null) {
        break missingId;
      }

      id = R.id.iv_guide_arrow1;
      ImageView ivGuideArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_guide_arrow2;
      ImageView ivGuideArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideArrow2 == null) {
        break missingId;
      }

      id = R.id.tv_guide_finish;
      TextView tvGuideFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideFinish == null) {
        break missingId;
      }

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

      id = R.id.tv_guide_switch;
      TextView tvGuideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSwitch == null) {
        break missingId;
      }

      id = R.id.tv_guide_tips1;
      TextView tvGuideTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTips1 == null) {
        break missingId;
      }

      id = R.id.tv_guide_tips2;
      TextView tvGuideTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTips2 == null) {
        break missingId;
      }

      id = R.id.view_guide_tips2;
      LinearLayout viewGuideTips2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideTips2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new ViewRecordGuideBinding((ConstraintLayout) rootView, btnGuideSend, ivGuideArrow1,
          ivGuideArrow2, tvGuideFinish, tvGuideJump, tvGuideNext, tvGuideSwitch, tvGuideTips1,
          tvGuideTips2, viewGuideTips2);
    }
    // getResourceName gives the package:type/entry form, so the message ends with the full ID name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
