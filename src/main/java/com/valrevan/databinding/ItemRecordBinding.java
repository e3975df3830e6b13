/*
 * Turns the item_record layout, whose root is a ConstraintLayout, into fifteen typed child
 * references. Both inflate variants build the view tree and pass its root to bind. Bind looks up
 * each child by id in field order, stops at the first one missing, and otherwise passes all of
 * them with the root to the private constructor. Since bind is the only caller of that
 * constructor, each public field of a built instance refers to a view that was found.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ItemRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout, so a root of
   * another type makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final ImageView ivVocals;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ImageView viewLine;

  @NonNull
  public final LinearLayout viewOperate;

  @NonNull
  public final FrameLayout viewRight;

  private ItemRecordBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull FrameLayout flLeft, @NonNull ImageView ivDel, @NonNull ImageView ivMore,
      @NonNull ImageView ivShare, @NonNull ImageView ivUnread, @NonNull ImageView ivVocals,
      @NonNull SeekBar seekBar, @NonNull TextView tvDate, @NonNull TextView tvDuration,
      @NonNull TextView tvTime, @NonNull TextView tvTotal, @NonNull ImageView viewLine,
      @NonNull LinearLayout viewOperate, @NonNull FrameLayout viewRight) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.flLeft = flLeft;
    this.ivDel = ivDel;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ivUnread = ivUnread;
    this.ivVocals = ivVocals;
    this.seekBar = seekBar;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.viewLine = viewLine;
    this.viewOperate = viewOperate;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the layout's root element are not turned into layout
    // parameters, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false uses parent only for layout parameters; the explicit addView
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is written before each one. If checkBox and fl_left exist
    // but iv_del does not, the break leaves id at iv_del, the exception names it, and the later
    // ids are never searched.
    missingId: {
      id = R.id.checkBox;
      // The lookup's result is cast to the declared local type, so a view with this id but of
      // another class throws ClassCastException here instead of reaching the missing-id path.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fl_left;
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_unread;
      ImageView ivUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.iv_vocals;
      ImageView ivVocals = ViewBindings.findChildViewById(rootView, id);
      if (ivVocals == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_line;
      ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_operate;
      LinearLayout viewOperate = ViewBindings.findChildViewById(rootView, id);
      if (viewOperate == null) {
        break missingId;
      }

      id = R.id.view_right;
      FrameLayout viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the root cast is the last check that
      // can still fail.
      return new ItemRecordBinding((ConstraintLayout) rootView, checkBox, flLeft, ivDel, ivMore,
          ivShare, ivUnread, ivVocals, seekBar, tvDate, tvDuration, tvTime, tvTotal, viewLine,
          viewOperate, viewRight);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and the absence is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
