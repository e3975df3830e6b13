/*
 * Wraps one inflated view_voice_recycle layout with a LinearLayout root, and exposes a nested
 * ConstraintLayout, an ImageView and two TextViews as fields. The inflate overloads lead to bind,
 * which resolves the four children by id in the order cl_recycle, iv_arrow, tv_content, tv_title.
 * It throws for the first id it cannot find; otherwise it builds the object through the private
 * constructor.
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
 * {@link ViewBinding} implementation for {@code R.layout.view_voice_recycle}.
 */
public final class ViewVoiceRecycleBinding implements ViewBinding {
  /**
   * The same object that bind received, typed as LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not the root: the root is a LinearLayout, while this view is looked up by id as a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRecycle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ViewVoiceRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRecycle, @NonNull ImageView ivArrow, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRecycle = clRecycle;
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * This view is provided as a convenience.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take its layout params from that parent while
    // the addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_voice_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceRecycleBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    // If both iv_arrow and tv_title are absent, the break happens at iv_arrow, so only that name
    // reaches the exception message.
    missingId: {
      id = R.id.cl_recycle;
      ConstraintLayout clRecycle = ViewBindings.findChildViewById(rootView, id);
      if (clRecycle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because the root is cast after the lookups, a root other than LinearLayout throws
      // ClassCastException only once all four children were found.
      return new ViewVoiceRecycleBinding((LinearLayout) rootView, clRecycle, ivArrow, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
