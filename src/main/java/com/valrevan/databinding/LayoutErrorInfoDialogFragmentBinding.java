/*
 * Gives typed access to a LinearLayout root holding three TextViews and one ImageView, each found
 * by id in bind. Both inflate overloads end in bind, and only bind builds an instance. It fails
 * with a NullPointerException on the first missing view, so the fields are never null once
 * construction succeeds.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class LayoutErrorInfoDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView titleTv;

  private LayoutErrorInfoDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView ivClose, @NonNull TextView okTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.ivClose = ivClose;
    this.okTv = okTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root neither gets container layout parameters nor is
   * attached.
   */
  @NonNull
  public static LayoutErrorInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error_info_dialog_fragment, parent, false);
    // Attaching is done explicitly after inflation; a null parent with attachToParent true fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorInfoDialogFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookup order is contentTv, iv_close, okTv, titleTv. If iv_close and titleTv are both absent,
    // only iv_close is reported.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutErrorInfoDialogFragmentBinding((LinearLayout) rootView, contentTv, ivClose,
          okTv, titleTv);
    }
    // Reached only after a break, with id still holding the value whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
