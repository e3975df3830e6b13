/*
 * Binds the dialog_voice_control_command layout, which holds a CommandPromptView and an included
 * sub-layout wrapped as ViewVoiceControlBinding. bind looks up view_prompt and then
 * view_voice_control beneath the root. It throws a NullPointerException naming the first one that
 * is absent, and otherwise builds the holder.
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

public final class DialogVoiceControlCommandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommandPromptView viewPrompt;

  /**
   * Nested binding whose root is the view at view_voice_control. Its type differs from the
   * ViewVoiceSensitiveBinding that DialogVoiceControlBinding uses for the same ID.
   */
  @NonNull
  public final ViewVoiceControlBinding viewVoiceControl;

  private DialogVoiceControlCommandBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommandPromptView viewPrompt,
      @NonNull ViewVoiceControlBinding viewVoiceControl) {
    this.rootView = rootView;
    this.viewPrompt = viewPrompt;
    this.viewVoiceControl = viewVoiceControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceControlCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceControlCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself rather than the parent. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_voice_control_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceControlCommandBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, reported below.
    int id;
    // id is set before each search, so a break reports the exact view that failed. view_prompt is
    // checked first, so it wins if both are missing.
    missingId: {
      id = R.id.view_prompt;
      CommandPromptView viewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (viewPrompt == null) {
        break missingId;
      }

      id = R.id.view_voice_control;
      View viewVoiceControl = ViewBindings.findChildViewById(rootView, id);
      if (viewVoiceControl == null) {
        break missingId;
      }
      // The found view is handed to the sub-layout's binding class, which looks up that layout's
      // own children.
      ViewVoiceControlBinding binding_viewVoiceControl = ViewVoiceControlBinding.bind(viewVoiceControl);

      return new DialogVoiceControlCommandBinding((ConstraintLayout) rootView, viewPrompt,
          binding_viewVoiceControl);
    }
    // Only reachable through a break. It converts the stored ID into a resource name for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
