/*
 * Supplies typed handles to the dialog_picker_time layout: two buttons, a title and a FrameLayout
 * container. bind resolves these four IDs in a fixed order and refuses to build the binding if any
 * is absent. Both inflate overloads create the view tree first and then defer to bind, so the same
 * checks apply on every path.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.valrevan.R;

/**
 * 自定义对话框 : 时间选择器
 */
public final class DialogPickerTimeBinding implements ViewBinding {
  /**
   * The top view; bind casts the given root to ConstraintLayout, so a layout with another root
   * type fails there.
   */
  @NotNull
  private final ConstraintLayout rootView;

  /**
   * 取消
   */
  @NotNull
  public final Button btnCancel;

  /**
   * 确定
   */
  @NotNull
  public final Button btnConfirm;

  /**
   * 标题
   */
  @NotNull
  public final TextView tvTitle;

  /**
   * 时间选择器容器
   */
  @NotNull
  public final FrameLayout viewContainer;

  private DialogPickerTimeBinding(@NotNull ConstraintLayout rootView, @NotNull Button btnCancel,
      @NotNull Button btnConfirm, @NotNull TextView tvTitle, @NotNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvTitle = tvTitle;
    this.viewContainer = viewContainer;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogPickerTimeBinding inflate(@NotNull LayoutInflater inflater) {
    // Inflates with no parent, returning a root that is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogPickerTimeBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only decides layout params here. addView below attaches the root,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_picker_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogPickerTimeBinding bind(@NotNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Breaking out keeps id at the ID whose lookup returned null; that ID is then reported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_container;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Every lookup passed; only the root cast can still fail, with ClassCastException.
      return new DialogPickerTimeBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          tvTitle, viewContainer);
    }
    // Converts the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
