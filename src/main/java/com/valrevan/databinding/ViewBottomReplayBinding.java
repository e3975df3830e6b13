/*
 * Gives typed access to a ConstraintLayout-rooted layout with eleven required children: five
 * Buttons, one plain View, four TextViews and an inner ConstraintLayout. Both inflate overloads
 * build the tree and call bind, which checks the children in declaration order, throws on the
 * first missing one, and otherwise passes all eleven to the private constructor, so no public
 * field is null afterwards.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ViewBottomReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCustom;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnThisWeek;

  @NonNull
  public final Button btnToday;

  @NonNull
  public final Button btnYesterday;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndInfo;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartInfo;

  @NonNull
  public final ConstraintLayout viewDate;

  /**
   * Private; bind is the only caller, after all eleven lookups have returned non-null.
   */
  private ViewBottomReplayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCustom,
      @NonNull Button btnPlay, @NonNull Button btnThisWeek, @NonNull Button btnToday,
      @NonNull Button btnYesterday, @NonNull View line, @NonNull TextView tvEnd,
      @NonNull TextView tvEndInfo, @NonNull TextView tvStart, @NonNull TextView tvStartInfo,
      @NonNull ConstraintLayout viewDate) {
    this.rootView = rootView;
    this.btnCustom = btnCustom;
    this.btnPlay = btnPlay;
    this.btnThisWeek = btnThisWeek;
    this.btnToday = btnToday;
    this.btnYesterday = btnYesterday;
    this.line = line;
    this.tvEnd = tvEnd;
    this.tvEndInfo = tvEndInfo;
    this.tvStart = tvStart;
    this.tvStartInfo = tvStartInfo;
    this.viewDate = viewDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root carries no container layout params until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so it can build the root's layout params, while attaching is left to the
    // check below; asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_bottom_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomReplayBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The five buttons are checked first, then line, the four TextViews and view_date; e.g. if
    // btn_play and view_date are both absent, only btn_play is named.
    missingId: {
      Button btnCustom = ViewBindings.findChildViewById(rootView, R.id.btn_custom);
      if (btnCustom == null) {
        id = R.id.btn_custom;
        break missingId;
      }

      Button btnPlay = ViewBindings.findChildViewById(rootView, R.id.btn_play);
      if (btnPlay == null) {
        id = R.id.btn_play;
        break missingId;
      }

      Button btnThisWeek = ViewBindings.findChildViewById(rootView, R.id.btn_this_week);
      if (btnThisWeek == null) {
        id = R.id.btn_this_week;
        break missingId;
      }

      Button btnToday = ViewBindings.findChildViewById(rootView, R.id.btn_today);
      if (btnToday == null) {
        id = R.id.btn_today;
        break missingId;
      }

      Button btnYesterday = ViewBindings.findChildViewById(rootView, R.id.btn_yesterday);
      if (btnYesterday == null) {
        id = R.id.btn_yesterday;
        break missingId;
      }

      // No narrower type is asked for here, so any view class under this id passes.
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      TextView tvEnd = ViewBindings.findChildViewById(rootView, R.id.tv_end);
      if (tvEnd == null) {
        id = R.id.tv_end;
        break missingId;
      }

      TextView tvEndInfo = ViewBindings.findChildViewById(rootView, R.id.tv_end_info);
      if (tvEndInfo == null) {
        id = R.id.tv_end_info;
        break missingId;
      }

      TextView tvStart = ViewBindings.findChildViewById(rootView, R.id.tv_start);
      if (tvStart == null) {
        id = R.id.tv_start;
        break missingId;
      }

      TextView tvStartInfo = ViewBindings.findChildViewById(rootView, R.id.tv_start_info);
      if (tvStartInfo == null) {
        id = R.id.tv_start_info;
        break missingId;
      }

      // This ConstraintLayout is a child under the root, separate from the root ConstraintLayout
      // returned by getRoot.
      ConstraintLayout viewDate = ViewBindings.findChildViewById(rootView, R.id.view_date);
      if (viewDate == null) {
        id = R.id.view_date;
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ViewBottomReplayBinding((ConstraintLayout) rootView, btnCustom, btnPlay,
          btnThisWeek, btnToday, btnYesterday, line, tvEnd, tvEndInfo, tvStart, tvStartInfo,
          viewDate);
    }
    // Every break sets id before jumping here; getResourceName gives a name such as one ending in
    // id/btn_play, or throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
