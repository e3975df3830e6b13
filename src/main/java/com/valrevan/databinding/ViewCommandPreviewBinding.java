/*
 * Wraps the view_command_preview layout by holding six required child views, taken from a
 * ConstraintLayout root, as public final fields. Both inflate overloads inflate the layout without
 * attaching it, add it to parent only when asked, and then call bind. bind looks up each child by
 * id in a fixed order. If any child is absent it throws a NullPointerException naming that
 * resource, so a half-filled binding is never returned.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ViewCommandPreviewBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; the other six fields are children found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPreviewCancel;

  @NonNull
  public final Button btnPreviewSend;

  @NonNull
  public final ImageView ivPreviewIcon;

  @NonNull
  public final TextView tvPreviewDescribe;

  @NonNull
  public final TextView tvPreviewSwitch;

  @NonNull
  public final TextView tvPreviewTitle;

  private ViewCommandPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPreviewCancel, @NonNull Button btnPreviewSend,
      @NonNull ImageView ivPreviewIcon, @NonNull TextView tvPreviewDescribe,
      @NonNull TextView tvPreviewSwitch, @NonNull TextView tvPreviewTitle) {
    this.rootView = rootView;
    this.btnPreviewCancel = btnPreviewCancel;
    this.btnPreviewSend = btnPreviewSend;
    this.ivPreviewIcon = ivPreviewIcon;
    this.tvPreviewDescribe = tvPreviewDescribe;
    this.tvPreviewSwitch = tvPreviewSwitch;
    this.tvPreviewTitle = tvPreviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommandPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommandPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout_ attributes become params for it. Attaching stays
    // false because LayoutInflater would then return parent instead of this layout's own root,
    // which bind needs.
    View root = inflater.inflate(R.layout.view_command_preview, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommandPreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_preview_cancel;
      // findChildViewById searches beneath rootView and yields null when no descendant has the id,
      // which triggers the break.
      Button btnPreviewCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewCancel == null) {
        break missingId;
      }

      id = R.id.btn_preview_send;
      Button btnPreviewSend = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewSend == null) {
        break missingId;
      }

      id = R.id.iv_preview_icon;
      ImageView ivPreviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewIcon == null) {
        break missingId;
      }

      id = R.id.tv_preview_describe;
      TextView tvPreviewDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewDescribe == null) {
        break missingId;
      }

      id = R.id.tv_preview_switch;
      TextView tvPreviewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewSwitch == null) {
        break missingId;
      }

      id = R.id.tv_preview_title;
      TextView tvPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the inflated root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new ViewCommandPreviewBinding((ConstraintLayout) rootView, btnPreviewCancel,
          btnPreviewSend, ivPreviewIcon, tvPreviewDescribe, tvPreviewSwitch, tvPreviewTitle);
    }
    // Turns the kept id into its full package:type/entry name. For example, a missing cancel
    // button puts its btn_preview_cancel entry after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
