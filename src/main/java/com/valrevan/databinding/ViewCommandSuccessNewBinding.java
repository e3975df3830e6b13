/*
 * Wraps the view_command_success_new layout with four required children under a ConstraintLayout
 * root: one button, one image view and two text views. Each inflate overload ends in bind after
 * optionally attaching the inflated root to parent. bind resolves every child by id in field
 * order, throws a NullPointerException naming the first one not found, and otherwise returns a
 * binding whose fields never change.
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

public final class ViewCommandSuccessNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id btn_success_confirm within this layout's own tree.
   */
  @NonNull
  public final Button btnSuccessConfirm;

  @NonNull
  public final ImageView ivSuccessIcon;

  @NonNull
  public final TextView tvSuccessDescribe;

  @NonNull
  public final TextView tvSuccessTitle;

  private ViewCommandSuccessNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSuccessConfirm, @NonNull ImageView ivSuccessIcon,
      @NonNull TextView tvSuccessDescribe, @NonNull TextView tvSuccessTitle) {
    this.rootView = rootView;
    this.btnSuccessConfirm = btnSuccessConfirm;
    this.ivSuccessIcon = ivSuccessIcon;
    this.tvSuccessDescribe = tvSuccessDescribe;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommandSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommandSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not parent.
    View root = inflater.inflate(R.layout.view_command_success_new, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommandSuccessNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_success_confirm;
      // Null means btn_success_confirm is not found beneath rootView, and the break carries that
      // id to the exception.
      Button btnSuccessConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessConfirm == null) {
        break missingId;
      }

      id = R.id.iv_success_icon;
      ImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      id = R.id.tv_success_describe;
      TextView tvSuccessDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDescribe == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // Only reached when all four views were found. The cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ViewCommandSuccessNewBinding((ConstraintLayout) rootView, btnSuccessConfirm,
          ivSuccessIcon, tvSuccessDescribe, tvSuccessTitle);
    }
    // getResourceName turns the kept id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
