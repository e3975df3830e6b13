/*
 * Wraps the dialog_tts layout in typed fields. inflate creates the views and calls bind, which
 * requires view_prompt and view_tts under the root. view_tts is bound as a ViewTtsBinding, so its
 * inner views are reached through viewTts. If either child is missing, a NullPointerException
 * naming the first missing id is thrown and no instance is made.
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

public final class DialogTtsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommandPromptView viewPrompt;

  @NonNull
  public final ViewTtsBinding viewTts;

  private DialogTtsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommandPromptView viewPrompt, @NonNull ViewTtsBinding viewTts) {
    this.rootView = rootView;
    this.viewPrompt = viewPrompt;
    this.viewTts = viewTts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout parameters while attachment waits for the check below.
    View root = inflater.inflate(R.layout.dialog_tts, parent, false);
    // When attaching, parent must be non-null, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTtsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A miss exits with id still set, so the message names the first absent child in the order
    // view_prompt, view_tts.
    missingId: {
      id = R.id.view_prompt;
      CommandPromptView viewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (viewPrompt == null) {
        break missingId;
      }

      id = R.id.view_tts;
      View viewTts = ViewBindings.findChildViewById(rootView, id);
      if (viewTts == null) {
        break missingId;
      }
      ViewTtsBinding binding_viewTts = ViewTtsBinding.bind(viewTts);

      // ClassCastException is thrown here if the root is not a ConstraintLayout.
      return new DialogTtsBinding((ConstraintLayout) rootView, viewPrompt, binding_viewTts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
