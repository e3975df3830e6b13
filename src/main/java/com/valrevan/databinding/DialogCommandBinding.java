/*
 * Wraps the dialog_command layout, whose top view is itself a CommandDialogView, so the binding
 * holds only that root and has no child fields. Both inflate overloads build the view tree and
 * then hand it to bind, which rejects null and casts the view to CommandDialogView.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrevan.R;
import com.valrevan.gps.widget.CommandDialogView;

public final class DialogCommandBinding implements ViewBinding {
  @NonNull
  private final CommandDialogView rootView;

  private DialogCommandBinding(@NonNull CommandDialogView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommandDialogView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so the inflater can use it to build layout params,
    // while the addView below decides attachment; a true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommandBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view given to bind is not a CommandDialogView.
    return new DialogCommandBinding((CommandDialogView) rootView);
  }
}
