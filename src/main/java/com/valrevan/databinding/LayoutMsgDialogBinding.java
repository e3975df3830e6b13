/*
 * Binds the message dialog layout, a ConstraintLayout holding three buttons, to typed fields.
 * inflate builds the tree from R.layout.layout_msg_dialog and passes its root to bind. bind looks
 * up btn_all_read, btn_cancel and btn_del in that order and returns a binding only if all three
 * exist; otherwise it throws naming the first one missing.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class LayoutMsgDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAllRead;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDel;

  private LayoutMsgDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAllRead,
      @NonNull Button btnCancel, @NonNull Button btnDel) {
    this.rootView = rootView;
    this.btnAllRead = btnAllRead;
    this.btnCancel = btnCancel;
    this.btnDel = btnDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, this fails at addView. With false, the view
    // stays detached and the caller must add it.
    View root = inflater.inflate(R.layout.layout_msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_all_read;
      Button btnAllRead = ViewBindings.findChildViewById(rootView, id);
      if (btnAllRead == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_del;
      Button btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; the three buttons only have to
      // exist beneath it.
      return new LayoutMsgDialogBinding((ConstraintLayout) rootView, btnAllRead, btnCancel, btnDel);
    }
    // Because id is overwritten before each lookup, it holds the id of the button that broke out.
    // For example, it holds R.id.btn_cancel when btn_all_read was found and btn_cancel was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
