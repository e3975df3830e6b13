/*
 * Binds the dialog_record_command layout's progress bar and loading text to typed fields under a
 * ConstraintLayout root. bind looks up progress_loading and then tv_loading, and throws a
 * NullPointerException naming the first one missing. inflate creates the tree from the layout
 * resource and passes its root through bind.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.valrevan.R;

/**
 * 命令执行记录进度条弹窗
 */
public final class DialogRecordCommandBinding implements ViewBinding {
  /**
   * The top view from getRoot; bind casts to ConstraintLayout, so the layout's root must keep that
   * type.
   */
  @NotNull
  private final ConstraintLayout rootView;

  /**
   * 进度条
   */
  @NotNull
  public final ProgressBar progressLoading;

  /**
   * 加载提示语
   */
  @NotNull
  public final TextView tvLoading;

  private DialogRecordCommandBinding(@NotNull ConstraintLayout rootView,
      @NotNull ProgressBar progressLoading, @NotNull TextView tvLoading) {
    this.rootView = rootView;
    this.progressLoading = progressLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogRecordCommandBinding inflate(@NotNull LayoutInflater inflater) {
    // Inflates without a parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogRecordCommandBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the explicit addView below, which fails if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_record_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogRecordCommandBinding bind(@NotNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null lookup result breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Both views were found; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new DialogRecordCommandBinding((ConstraintLayout) rootView, progressLoading,
          tvLoading);
    }
    // Converts the missing ID to its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
