/*
 * Binds the dialog_led_command layout: a ConstraintLayout root holding a LedView and a
 * CommandPromptView. inflate builds the tree and delegates to bind. bind looks up view_led first
 * and view_prompt second, and it returns a binding only when both children are found. Otherwise it
 * throws a NullPointerException naming the first id that was missing.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.CommandPromptView;
import com.valrevan.gps.widget.LedView;

public final class DialogLedCommandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LedView viewLed;

  @NonNull
  public final CommandPromptView viewPrompt;

  private DialogLedCommandBinding(@NonNull ConstraintLayout rootView, @NonNull LedView viewLed,
      @NonNull CommandPromptView viewPrompt) {
    this.rootView = rootView;
    this.viewLed = viewLed;
    this.viewPrompt = viewPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLedCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLedCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; with attachToParent true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_led_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLedCommandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving the labelled block early skips the constructor and goes to the error path, with id
    // holding the view that was not found.
    missingId: {
      id = R.id.view_led;
      LedView viewLed = ViewBindings.findChildViewById(rootView, id);
      if (viewLed == null) {
        break missingId;
      }

      // Runs only after view_led was found. If view_prompt is missing, id is overwritten to
      // view_prompt, so the exception names view_prompt and not view_led.
      id = R.id.view_prompt;
      CommandPromptView viewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (viewPrompt == null) {
        break missingId;
      }

      // Reached only with both children present; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogLedCommandBinding((ConstraintLayout) rootView, viewLed, viewPrompt);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
