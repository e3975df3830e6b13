/*
 * Binds the dialog_command_preview layout: a ConstraintLayout root holding a CommandPreView and a
 * CommandPromptView. inflate builds the tree and delegates to bind, which finds each child by id
 * in a fixed order and stops at the first one that is absent. A binding is therefore built only
 * when both views exist, and callers then reach them through the public final fields.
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
import com.valrevan.gps.widget.CommandPreView;
import com.valrevan.gps.widget.CommandPromptView;

public final class DialogCommandPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommandPreView viewPreview;

  @NonNull
  public final CommandPromptView viewPrompt;

  private DialogCommandPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommandPreView viewPreview, @NonNull CommandPromptView viewPrompt) {
    this.rootView = rootView;
    this.viewPreview = viewPreview;
    this.viewPrompt = viewPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommandPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommandPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_command_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommandPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_preview;
      CommandPreView viewPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewPreview == null) {
        break missingId;
      }

      // Reached only after view_preview was found; if view_prompt is absent, id now holds
      // view_prompt, so the error names it rather than view_preview.
      id = R.id.view_prompt;
      CommandPromptView viewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (viewPrompt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogCommandPreviewBinding((ConstraintLayout) rootView, viewPreview, viewPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
