/*
 * Binds the dialog_privacy layout's agree button and two text views to typed fields. bind looks up
 * btn_agree, tv_agree and tv_tips in that order and throws on the first one absent. The inflate
 * methods create the tree from the layout and route its root through the same bind checks.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.valrevan.R;

/**
 * 隐私政策协议
 */
public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's top view must be a ConstraintLayout for bind's cast to
   * succeed.
   */
  @NotNull
  private final ConstraintLayout rootView;

  /**
   * 同意
   */
  @NotNull
  public final Button btnAgree;

  /**
   * 下划线阅读
   */
  @NotNull
  public final TextView tvAgree;

  /**
   * 内容提示
   */
  @NotNull
  public final TextView tvTips;

  private DialogPrivacyBinding(@NotNull ConstraintLayout rootView, @NotNull Button btnAgree,
      @NotNull TextView tvAgree, @NotNull TextView tvTips) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.tvAgree = tvAgree;
    this.tvTips = tvTips;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogPrivacyBinding inflate(@NotNull LayoutInflater inflater) {
    // Inflates without a container, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogPrivacyBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogPrivacyBinding bind(@NotNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break exits here with id still holding the ID of the missing view.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // All three views were found; a root of another type throws ClassCastException on the cast.
      return new DialogPrivacyBinding((ConstraintLayout) rootView, btnAgree, tvAgree, tvTips);
    }
    // Looks up the resource name of the failed ID so that the error identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
