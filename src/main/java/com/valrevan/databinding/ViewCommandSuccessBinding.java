/*
 * Wraps the view_command_success layout, holding seven required children of a ConstraintLayout
 * root: two buttons, an image view, three text views and a RelativeLayout. Inflating goes through
 * the two-argument-plus-flag overload, which inflates detached, attaches on request and hands the
 * root to bind. bind checks the children one by one in field order and builds the binding only
 * when all seven were found. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ViewCommandSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSuccessConfirm;

  @NonNull
  public final Button btnSuccessCopy;

  @NonNull
  public final ImageView ivSuccessIcon;

  @NonNull
  public final TextView tvSuccessContent;

  @NonNull
  public final TextView tvSuccessTips;

  @NonNull
  public final TextView tvSuccessTitle;

  /**
   * viewIcon is the only child typed as a RelativeLayout. It is looked up last, under id
   * view_icon, separately from the image view iv_success_icon.
   */
  @NonNull
  public final RelativeLayout viewIcon;

  private ViewCommandSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSuccessConfirm, @NonNull Button btnSuccessCopy,
      @NonNull ImageView ivSuccessIcon, @NonNull TextView tvSuccessContent,
      @NonNull TextView tvSuccessTips, @NonNull TextView tvSuccessTitle,
      @NonNull RelativeLayout viewIcon) {
    this.rootView = rootView;
    this.btnSuccessConfirm = btnSuccessConfirm;
    this.btnSuccessCopy = btnSuccessCopy;
    this.ivSuccessIcon = ivSuccessIcon;
    this.tvSuccessContent = tvSuccessContent;
    this.tvSuccessTips = tvSuccessTips;
    this.tvSuccessTitle = tvSuccessTitle;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommandSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommandSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root itself, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.view_command_success, parent, false);
    if (attachToParent) {
      // Reached only for attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommandSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_success_confirm;
      // A null result means no descendant of rootView has btn_success_confirm, and the break keeps
      // that id for the error.
      Button btnSuccessConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessConfirm == null) {
        break missingId;
      }

      id = R.id.btn_success_copy;
      Button btnSuccessCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessCopy == null) {
        break missingId;
      }

      id = R.id.iv_success_icon;
      ImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      id = R.id.tv_success_content;
      TextView tvSuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessContent == null) {
        break missingId;
      }

      id = R.id.tv_success_tips;
      TextView tvSuccessTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTips == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // Checked after the six views before it. A layout lacking only view_icon still fails, after
      // six successful lookups.
      id = R.id.view_icon;
      RelativeLayout viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // All seven lookups succeeded. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ViewCommandSuccessBinding((ConstraintLayout) rootView, btnSuccessConfirm,
          btnSuccessCopy, ivSuccessIcon, tvSuccessContent, tvSuccessTips, tvSuccessTitle,
          viewIcon);
    }
    // Example: with tv_success_tips missing, id holds R.id.tv_success_tips and its full resource
    // name is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
