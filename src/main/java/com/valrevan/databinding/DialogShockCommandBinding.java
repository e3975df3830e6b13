/*
 * Wraps the dialog_shock_command layout in typed fields. Both inflate overloads end in bind, which
 * finds view_prompt and then view_shock under the root. The view_shock child is kept only as a
 * ViewShockBinding, built by that class's own bind. If either child is absent, a
 * NullPointerException carrying the resource name of the first missing id is thrown, and no
 * instance is made.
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

public final class DialogShockCommandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommandPromptView viewPrompt;

  @NonNull
  public final ViewShockBinding viewShock;

  private DialogShockCommandBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommandPromptView viewPrompt, @NonNull ViewShockBinding viewShock) {
    this.rootView = rootView;
    this.viewPrompt = viewPrompt;
    this.viewShock = viewShock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShockCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShockCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters here. Attaching happens separately
    // below, so both paths still go through bind.
    View root = inflater.inflate(R.layout.dialog_shock_command, parent, false);
    // attachToParent true with a null parent fails inside addView, so callers pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShockCommandBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The labeled block acts as a single exit for failures. After a break, id is the lookup that
    // failed, and getResourceName turns it into the package:type/entry name shown in the message.
    missingId: {
      id = R.id.view_prompt;
      CommandPromptView viewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (viewPrompt == null) {
        break missingId;
      }

      id = R.id.view_shock;
      View viewShock = ViewBindings.findChildViewById(rootView, id);
      if (viewShock == null) {
        break missingId;
      }
      // Only the nested binding is stored, not the raw view_shock View.
      ViewShockBinding binding_viewShock = ViewShockBinding.bind(viewShock);

      return new DialogShockCommandBinding((ConstraintLayout) rootView, viewPrompt,
          binding_viewShock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
