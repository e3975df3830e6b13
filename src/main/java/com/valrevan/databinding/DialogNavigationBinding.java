/*
 * Wraps the dialog_navigation layout, giving typed access to its two buttons. bind looks up
 * btn_baidu_map, then btn_cancel, and throws on the first one that is missing. The inflate methods
 * build the view tree and delegate to bind, so every instance holds both buttons.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.valrevan.R;

/**
 * 导航弹窗
 */
public final class DialogNavigationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ConstraintLayout, because bind casts the given root to that
   * type.
   */
  @NotNull
  private final ConstraintLayout rootView;

  /**
   * 百度地图
   */
  @NotNull
  public final Button btnBaiduMap;

  /**
   * 取消
   */
  @NotNull
  public final Button btnCancel;

  private DialogNavigationBinding(@NotNull ConstraintLayout rootView, @NotNull Button btnBaiduMap,
      @NotNull Button btnCancel) {
    this.rootView = rootView;
    this.btnBaiduMap = btnBaiduMap;
    this.btnCancel = btnCancel;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogNavigationBinding inflate(@NotNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogNavigationBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below. A null parent with attachToParent set to
    // true would fail there.
    View root = inflater.inflate(R.layout.dialog_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogNavigationBinding bind(@NotNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If either lookup returns null, control jumps past the block with id still naming that view.
    missingId: {
      id = R.id.btn_baidu_map;
      Button btnBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (btnBaiduMap == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Both buttons were found; a root of another type than ConstraintLayout throws
      // ClassCastException here.
      return new DialogNavigationBinding((ConstraintLayout) rootView, btnBaiduMap, btnCancel);
    }
    // Looks up the readable name of the missing ID so that the thrown message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
