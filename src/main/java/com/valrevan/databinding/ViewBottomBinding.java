/*
 * Gives typed access to a ConstraintLayout-rooted layout with five required TextViews. Either
 * inflate overload builds the tree and hands the root to bind, which finds each TextView once and
 * passes all five to the private constructor, so the public fields are all non-null afterwards.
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

public final class ViewBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvReplay;

  private ViewBottomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDetail,
      @NonNull TextView tvMore, @NonNull TextView tvNavigation, @NonNull TextView tvRecord,
      @NonNull TextView tvReplay) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvMore = tvMore;
    this.tvNavigation = tvNavigation;
    this.tvRecord = tvRecord;
    this.tvReplay = tvReplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so it can create the root's layout params; attaching is done below by
    // hand, and only if asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Order is tv_detail, tv_more, tv_navigation, tv_record, tv_replay; with tv_more and tv_replay
    // both absent the error names tv_more, and tv_replay is reported only after tv_more is
    // present.
    missingId: {
      TextView tvDetail = ViewBindings.findChildViewById(rootView, R.id.tv_detail);
      if (tvDetail == null) {
        id = R.id.tv_detail;
        break missingId;
      }

      TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
      if (tvMore == null) {
        id = R.id.tv_more;
        break missingId;
      }

      TextView tvNavigation = ViewBindings.findChildViewById(rootView, R.id.tv_navigation);
      if (tvNavigation == null) {
        id = R.id.tv_navigation;
        break missingId;
      }

      TextView tvRecord = ViewBindings.findChildViewById(rootView, R.id.tv_record);
      if (tvRecord == null) {
        id = R.id.tv_record;
        break missingId;
      }

      TextView tvReplay = ViewBindings.findChildViewById(rootView, R.id.tv_replay);
      if (tvReplay == null) {
        id = R.id.tv_replay;
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast; otherwise ClassCastException is
      // thrown here.
      return new ViewBottomBinding((ConstraintLayout) rootView, tvDetail, tvMore, tvNavigation,
          tvRecord, tvReplay);
    }
    // Reached only through a break, which always sets id first; getResourceName throws
    // Resources.NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
