/*
 * Wraps the dialog_record_speech layout in typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up the view_prompt and view_record children in that order and
 * throws a NullPointerException naming the first one it cannot find. The view_record child is
 * wrapped again through ViewRecordSpeechBinding, so its inner views are reached through that
 * nested binding. An instance exists only after every lookup succeeds.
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

public final class DialogRecordSpeechBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommandPromptView viewPrompt;

  @NonNull
  public final ViewRecordSpeechBinding viewRecord;

  private DialogRecordSpeechBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommandPromptView viewPrompt, @NonNull ViewRecordSpeechBinding viewRecord) {
    this.rootView = rootView;
    this.viewPrompt = viewPrompt;
    this.viewRecord = viewRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take its layout parameters from that
    // parent, while adding it is left to the next step.
    View root = inflater.inflate(R.layout.dialog_record_speech, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordSpeechBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out here with id still holding that resource, so only the first
    // missing view is reported. If view_prompt is found but view_record is not, the message names
    // view_record.
    missingId: {
      id = R.id.view_prompt;
      CommandPromptView viewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (viewPrompt == null) {
        break missingId;
      }

      id = R.id.view_record;
      View viewRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewRecord == null) {
        break missingId;
      }
      ViewRecordSpeechBinding binding_viewRecord = ViewRecordSpeechBinding.bind(viewRecord);

      // The cast throws ClassCastException when the bound root is not a ConstraintLayout.
      return new DialogRecordSpeechBinding((ConstraintLayout) rootView, viewPrompt,
          binding_viewRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
