/*
 * Wraps the dialog_timing_on layout in typed fields. inflate creates the views and defers to bind.
 * bind finds view_prompt and view_timing_on, and turns the latter into a ViewTimingOnBinding so
 * its inner views are reached through viewTimingOn. When a child is missing, bind throws a
 * NullPointerException naming the first id it could not resolve, so returned bindings hold no null
 * fields.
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

public final class DialogTimingOnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommandPromptView viewPrompt;

  @NonNull
  public final ViewTimingOnBinding viewTimingOn;

  private DialogTimingOnBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommandPromptView viewPrompt, @NonNull ViewTimingOnBinding viewTimingOn) {
    this.rootView = rootView;
    this.viewPrompt = viewPrompt;
    this.viewTimingOn = viewTimingOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimingOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimingOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters fitting that
    // parent. Attachment is handled by the next step only on request.
    View root = inflater.inflate(R.layout.dialog_timing_on, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimingOnBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A miss breaks out with id unchanged, so the message reports the first absent view in the
    // order view_prompt, view_timing_on.
    missingId: {
      id = R.id.view_prompt;
      CommandPromptView viewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (viewPrompt == null) {
        break missingId;
      }

      id = R.id.view_timing_on;
      View viewTimingOn = ViewBindings.findChildViewById(rootView, id);
      if (viewTimingOn == null) {
        break missingId;
      }
      ViewTimingOnBinding binding_viewTimingOn = ViewTimingOnBinding.bind(viewTimingOn);

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogTimingOnBinding((ConstraintLayout) rootView, viewPrompt,
          binding_viewTimingOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
