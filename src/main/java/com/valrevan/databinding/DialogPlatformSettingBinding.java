/*
 * Maps the dialog_platform_setting layout onto five TextView fields and a LinearLayout root. bind
 * looks up each ID in order and throws at the first one missing, so a returned binding always has
 * every view. inflate builds the tree from the layout resource and passes its root to bind.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.valrevan.R;

/**
 * 平台设置弹窗
 */
public final class DialogPlatformSettingBinding implements ViewBinding {
  /**
   * A LinearLayout root; bind casts to this type, so changing the layout's top view type breaks
   * binding.
   */
  @NotNull
  private final LinearLayout rootView;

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
   * 提醒方式
   */
  @NotNull
  public final TextView tvRemindWay;

  /**
   * 提交
   */
  @NotNull
  public final TextView tvSubmit;

  /**
   * 平台设置
   */
  @NotNull
  public final TextView tvTitle;

  private DialogPlatformSettingBinding(@NotNull LinearLayout rootView, @NotNull TextView tvCancel,
      @NotNull TextView tvContentTitle, @NotNull TextView tvRemindWay, @NotNull TextView tvSubmit,
      @NotNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContentTitle = tvContentTitle;
    this.tvRemindWay = tvRemindWay;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogPlatformSettingBinding inflate(@NotNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogPlatformSettingBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. A true attachToParent leads to addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_platform_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogPlatformSettingBinding bind(@NotNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before every lookup, so on break it names the first view not found under the root.
    missingId: {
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

      id = R.id.tv_remind_way;
      TextView tvRemindWay = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindWay == null) {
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

      // Built only after all five views are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogPlatformSettingBinding((LinearLayout) rootView, tvCancel, tvContentTitle,
          tvRemindWay, tvSubmit, tvTitle);
    }
    // Gives the failed ID as a resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
