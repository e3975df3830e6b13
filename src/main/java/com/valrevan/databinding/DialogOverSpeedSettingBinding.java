/*
 * Collects the views of the dialog_over_speed_setting layout into final fields: one EditText, four
 * TextViews and a LinearLayout root. Callers inflate the layout, or hand bind a root they already
 * have. bind resolves the five IDs in order and stops with an exception at the first one absent.
 * It constructs the binding only after every view is found.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.valrevan.R;

/**
 * 超速设置弹窗
 */
public final class DialogOverSpeedSettingBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the ConstraintLayout roots of several sibling bindings; bind's cast
   * depends on the layout keeping this type.
   */
  @NotNull
  private final LinearLayout rootView;

  /**
   * 超速数值
   */
  @NotNull
  public final EditText etOverSpeed;

  /**
   * 取消
   */
  @NotNull
  public final TextView tvCancel;

  /**
   * 内容标题
   */
  @NotNull
  public final TextView tvContentTitle;

  /**
   * 提交
   */
  @NotNull
  public final TextView tvSubmit;

  /**
   * 超速设置
   */
  @NotNull
  public final TextView tvTitle;

  private DialogOverSpeedSettingBinding(@NotNull LinearLayout rootView,
      @NotNull EditText etOverSpeed, @NotNull TextView tvCancel, @NotNull TextView tvContentTitle,
      @NotNull TextView tvSubmit, @NotNull TextView tvTitle) {
    this.rootView = rootView;
    this.etOverSpeed = etOverSpeed;
    this.tvCancel = tvCancel;
    this.tvContentTitle = tvContentTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogOverSpeedSettingBinding inflate(@NotNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogOverSpeedSettingBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root; attachment, when asked for, happens
    // through addView on the given parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_over_speed_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogOverSpeedSettingBinding bind(@NotNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup sets id before searching, so a break leaves id equal to the first missing view's
    // ID.
    missingId: {
      id = R.id.et_over_speed;
      EditText etOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (etOverSpeed == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogOverSpeedSettingBinding((LinearLayout) rootView, etOverSpeed, tvCancel,
          tvContentTitle, tvSubmit, tvTitle);
    }
    // Resolves the failed ID into its resource name so the NullPointerException message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
