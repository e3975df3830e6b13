/*
 * Gives typed access to the dialog_promotional layout: a checkbox, an image view and a close image
 * view under a ConstraintLayout root. bind resolves the three IDs in order and throws at the first
 * one missing. Both inflate variants build the tree and pass its root to bind, which creates the
 * instance.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.valrevan.R;

/**
 * 广告弹窗
 */
public final class DialogPromotionalBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  /**
   * Required CheckBox found under cb_ad; the binding is never built without it.
   */
  @NotNull
  public final CheckBox cbAd;

  /**
   * 广告图片
   */
  @NotNull
  public final ImageView ivAd;

  /**
   * 关闭按钮
   */
  @NotNull
  public final ImageView ivCancel;

  private DialogPromotionalBinding(@NotNull ConstraintLayout rootView, @NotNull CheckBox cbAd,
      @NotNull ImageView ivAd, @NotNull ImageView ivCancel) {
    this.rootView = rootView;
    this.cbAd = cbAd;
    this.ivAd = ivAd;
    this.ivCancel = ivCancel;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogPromotionalBinding inflate(@NotNull LayoutInflater inflater) {
    // Null parent and no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogPromotionalBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below attaches the root when asked, and
    // then the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_promotional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogPromotionalBinding bind(@NotNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup records its ID first, so on break id names the view that was not found.
    missingId: {
      id = R.id.cb_ad;
      CheckBox cbAd = ViewBindings.findChildViewById(rootView, id);
      if (cbAd == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // Only reached once all three lookups return non-null; the ConstraintLayout cast is the last
      // check.
      return new DialogPromotionalBinding((ConstraintLayout) rootView, cbAd, ivAd, ivCancel);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
