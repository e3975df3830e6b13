/*
 * Binds the view_command_preview1 layout: a ConstraintLayout with cancel, send and switch buttons,
 * an icon, and title, description and description-content texts. Both inflate overloads build the
 * tree and end in bind, which also serves views inflated elsewhere. bind looks up all seven
 * children in a fixed order. It returns a binding only if each is present; otherwise it throws
 * with the first absent id.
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

public final class ViewCommandPreview1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPreviewCancel;

  @NonNull
  public final Button btnPreviewSend;

  @NonNull
  public final Button btnPreviewSwitch;

  @NonNull
  public final ImageView ivPreviewIcon;

  @NonNull
  public final TextView tvPreviewDescribe;

  @NonNull
  public final TextView tvPreviewDescribeContent;

  @NonNull
  public final TextView tvPreviewTitle;

  private ViewCommandPreview1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPreviewCancel, @NonNull Button btnPreviewSend,
      @NonNull Button btnPreviewSwitch, @NonNull ImageView ivPreviewIcon,
      @NonNull TextView tvPreviewDescribe, @NonNull TextView tvPreviewDescribeContent,
      @NonNull TextView tvPreviewTitle) {
    this.rootView = rootView;
    this.btnPreviewCancel = btnPreviewCancel;
    this.btnPreviewSend = btnPreviewSend;
    this.btnPreviewSwitch = btnPreviewSwitch;
    this.ivPreviewIcon = ivPreviewIcon;
    this.tvPreviewDescribe = tvPreviewDescribe;
    this.tvPreviewDescribeContent = tvPreviewDescribeContent;
    this.tvPreviewTitle = tvPreviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommandPreview1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommandPreview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params. The addView
    // below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_command_preview1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommandPreview1Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Order is cancel, send, switch, icon, describe, describe content, title. A missing switch
    // button, for instance, is the one reported even if the title is missing too.
    missingId: {
      id = R.id.btn_preview_cancel;
      Button btnPreviewCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewCancel == null) {
        break missingId;
      }

      id = R.id.btn_preview_send;
      Button btnPreviewSend = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewSend == null) {
        break missingId;
      }

      id = R.id.btn_preview_switch;
      Button btnPreviewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewSwitch == null) {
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

      id = R.id.tv_preview_describe_content;
      TextView tvPreviewDescribeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewDescribeContent == null) {
        break missingId;
      }

      id = R.id.tv_preview_title;
      TextView tvPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      // bind is the only caller of the private constructor, and it passes seven checked children
      // and the cast root, so no instance has an unset field.
      return new ViewCommandPreview1Binding((ConstraintLayout) rootView, btnPreviewCancel,
          btnPreviewSend, btnPreviewSwitch, ivPreviewIcon, tvPreviewDescribe,
          tvPreviewDescribeContent, tvPreviewTitle);
    }
    // Only a null lookup reaches this line; a ClassCastException from the cast above leaves bind
    // directly. getResourceName turns the kept id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
