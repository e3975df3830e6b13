/*
 * Binds the view_command_fail layout: a ConstraintLayout with confirm and retry buttons, an icon,
 * a content text and a title text. The two inflate overloads and bind form one path: inflate
 * builds the tree from the layout resource, and bind resolves the five children. A binding
 * therefore exists only once every child was found.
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

public final class ViewCommandFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFailConfirm;

  @NonNull
  public final Button btnFailRetry;

  @NonNull
  public final ImageView ivFailIcon;

  @NonNull
  public final TextView tvFailContent;

  @NonNull
  public final TextView tvFailTitle;

  private ViewCommandFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFailConfirm, @NonNull Button btnFailRetry, @NonNull ImageView ivFailIcon,
      @NonNull TextView tvFailContent, @NonNull TextView tvFailTitle) {
    this.rootView = rootView;
    this.btnFailConfirm = btnFailConfirm;
    this.btnFailRetry = btnFailRetry;
    this.ivFailIcon = ivFailIcon;
    this.tvFailContent = tvFailContent;
    this.tvFailTitle = tvFailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommandFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout attributes have no parent to produce
    // layout params from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommandFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_command_fail, parent, false);
    // attachToParent true with a null parent fails here on addView, since the inflation above
    // never attaches by itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommandFailBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookup order is confirm, retry, icon, content, title. For example, a layout lacking both the
    // icon and the title reports iv_fail_icon, since the title lookup is never reached.
    missingId: {
      id = R.id.btn_fail_confirm;
      Button btnFailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnFailConfirm == null) {
        break missingId;
      }

      id = R.id.btn_fail_retry;
      Button btnFailRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnFailRetry == null) {
        break missingId;
      }

      id = R.id.iv_fail_icon;
      ImageView ivFailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFailIcon == null) {
        break missingId;
      }

      id = R.id.tv_fail_content;
      TextView tvFailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFailContent == null) {
        break missingId;
      }

      id = R.id.tv_fail_title;
      TextView tvFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFailTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is any other type, even
      // when all five children exist.
      return new ViewCommandFailBinding((ConstraintLayout) rootView, btnFailConfirm, btnFailRetry,
          ivFailIcon, tvFailContent, tvFailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
