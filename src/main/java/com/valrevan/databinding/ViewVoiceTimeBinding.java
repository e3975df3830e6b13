/*
 * Binds the children of the view_voice_time layout, whose root is a LinearLayout, to typed final
 * fields so callers can use them without repeated lookups. The inflate overloads build the layout
 * and pass its root to bind. bind looks up each required child by id in a fixed order. It either
 * returns a binding with every field populated or throws, naming the first id it could not find.
 * Fields are set once in the private constructor, so a binding stays tied to the view tree it was
 * built from.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

/**
 * Holds one reference per required child view. The root stays private and is reached only through
 * getRoot, as the ViewBinding contract expects.
 */
public final class ViewVoiceTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tv120s;

  @NonNull
  public final TextView tv15s;

  @NonNull
  public final TextView tv30s;

  @NonNull
  public final TextView tv60s;

  @NonNull
  public final TextView tv90s;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView view120s;

  @NonNull
  public final ImageView view15s;

  @NonNull
  public final ImageView view30s;

  @NonNull
  public final ImageView view60s;

  @NonNull
  public final ImageView view90s;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final ConstraintLayout viewTimeBar;

  /**
   * Private so that instances come only from bind, which has already confirmed that each argument
   * was found.
   */
  private ViewVoiceTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tv120s, @NonNull TextView tv15s, @NonNull TextView tv30s,
      @NonNull TextView tv60s, @NonNull TextView tv90s, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull ImageView view120s,
      @NonNull ImageView view15s, @NonNull ImageView view30s, @NonNull ImageView view60s,
      @NonNull ImageView view90s, @NonNull View viewLine, @NonNull View viewLine1,
      @NonNull ConstraintLayout viewTimeBar) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tv120s = tv120s;
    this.tv15s = tv15s;
    this.tv30s = tv30s;
    this.tv60s = tv60s;
    this.tv90s = tv90s;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view120s = view120s;
    this.view15s = view15s;
    this.view30s = view30s;
    this.view60s = view60s;
    this.view90s = view90s;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewTimeBar = viewTimeBar;
  }

  /**
   * Returns the LinearLayout given at construction, declared with that narrower type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, which is what bind needs. Attaching is done afterwards by addView, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_voice_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding exactly the
    // view that was absent. For example, if tv_30s is missing, the block exits at the fourth check
    // with id equal to R.id.tv_30s.
    missingId: {
      id = R.id.iv_arrow;
      // findChildViewById returns null rather than throwing when nothing under rootView carries
      // the id, and each break check relies on that.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_120s;
      TextView tv120s = ViewBindings.findChildViewById(rootView, id);
      if (tv120s == null) {
        break missingId;
      }

      id = R.id.tv_15s;
      TextView tv15s = ViewBindings.findChildViewById(rootView, id);
      if (tv15s == null) {
        break missingId;
      }

      id = R.id.tv_30s;
      TextView tv30s = ViewBindings.findChildViewById(rootView, id);
      if (tv30s == null) {
        break missingId;
      }

      id = R.id.tv_60s;
      TextView tv60s = ViewBindings.findChildViewById(rootView, id);
      if (tv60s == null) {
        break missingId;
      }

      id = R.id.tv_90s;
      TextView tv90s = ViewBindings.findChildViewById(rootView, id);
      if (tv90s == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_120s;
      ImageView view120s = ViewBindings.findChildViewById(rootView, id);
      if (view120s == null) {
        break missingId;
      }

      id = R.id.view_15s;
      ImageView view15s = ViewBindings.findChildViewById(rootView, id);
      if (view15s == null) {
        break missingId;
      }

      id = R.id.view_30s;
      ImageView view30s = ViewBindings.findChildViewById(rootView, id);
      if (view30s == null) {
        break missingId;
      }

      id = R.id.view_60s;
      ImageView view60s = ViewBindings.findChildViewById(rootView, id);
      if (view60s == null) {
        break missingId;
      }

      id = R.id.view_90s;
      ImageView view90s = ViewBindings.findChildViewById(rootView, id);
      if (view90s == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_time_bar;
      ConstraintLayout viewTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeBar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the layout root to be
      // a LinearLayout, matching the rootView field.
      return new ViewVoiceTimeBinding((LinearLayout) rootView, ivArrow, tv120s, tv15s, tv30s, tv60s,
          tv90s, tvContent, tvTime, tvTitle, view120s, view15s, view30s, view60s, view90s, viewLine,
          viewLine1, viewTimeBar);
    }
    // Turns the numeric id into its package:type/entry resource name so the message points at the
    // entry in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id fails here at bind time, instead of yielding a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
