/*
 * Binds the dialog_command_prompt layout, whose top view is a CommandPromptView. bind rejects a
 * null view and exposes that same object twice: as the root and as the viewPrompt field.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrevan.R;
import com.valrevan.gps.widget.CommandPromptView;

public final class DialogCommandPromptBinding implements ViewBinding {
  @NonNull
  private final CommandPromptView rootView;

  @NonNull
  public final CommandPromptView viewPrompt;

  private DialogCommandPromptBinding(@NonNull CommandPromptView rootView,
      @NonNull CommandPromptView viewPrompt) {
    this.rootView = rootView;
    this.viewPrompt = viewPrompt;
  }

  @Override
  @NonNull
  public CommandPromptView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommandPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommandPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; a true attachToParent requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_command_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommandPromptBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: viewPrompt is the root itself, so getRoot() and viewPrompt are one
    // object, and a root of any other type throws ClassCastException here.
    CommandPromptView viewPrompt = (CommandPromptView) rootView;

    return new DialogCommandPromptBinding((CommandPromptView) rootView, viewPrompt);
  }
}
