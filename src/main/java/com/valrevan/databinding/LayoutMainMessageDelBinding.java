/*
 * Binds the message-delete layout, a ConstraintLayout with one Button and one CheckBox, to typed
 * fields. inflate builds the tree from R.layout.layout_main_message_del and passes its root to
 * bind. bind looks up btn_message_del and then checkBox, and returns a binding only when both
 * exist.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class LayoutMainMessageDelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMessageDel;

  @NonNull
  public final CheckBox checkBox;

  private LayoutMainMessageDelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMessageDel, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.btnMessageDel = btnMessageDel;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainMessageDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainMessageDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. Attaching afterwards
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_message_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainMessageDelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_message_del;
      Button btnMessageDel = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageDel == null) {
        break missingId;
      }

      // Checked second, so when both ids are absent the error names btn_message_del, the first
      // lookup that failed.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; another root class throws ClassCastException
      // even when both children are present.
      return new LayoutMainMessageDelBinding((ConstraintLayout) rootView, btnMessageDel, checkBox);
    }
    // Runs only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
