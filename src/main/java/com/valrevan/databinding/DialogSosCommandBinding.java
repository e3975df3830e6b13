/*
 * Wraps the dialog_sos_command layout in typed fields. inflate produces the view tree and passes
 * its root to bind, which locates view_prompt and view_sos. view_sos is bound as a
 * ViewSosNumBinding, so callers reach its inner views through viewSos. If a child is missing, bind
 * throws a NullPointerException with the name of the first missing id instead of returning.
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

public final class DialogSosCommandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommandPromptView viewPrompt;

  @NonNull
  public final ViewSosNumBinding viewSos;

  private DialogSosCommandBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommandPromptView viewPrompt, @NonNull ViewSosNumBinding viewSos) {
    this.rootView = rootView;
    this.viewPrompt = viewPrompt;
    this.viewSos = viewSos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSosCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSosCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent while not attaching yields layout parameters suited to that
    // parent. Actual attachment is done by the check below.
    View root = inflater.inflate(R.layout.dialog_sos_command, parent, false);
    // Callers asking to attach must give a non-null parent, because addView is invoked on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSosCommandBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Failures leave the block with id still set, so the exception names exactly the view that was
    // not found, checked in the order view_prompt, view_sos.
    missingId: {
      id = R.id.view_prompt;
      CommandPromptView viewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (viewPrompt == null) {
        break missingId;
      }

      id = R.id.view_sos;
      View viewSos = ViewBindings.findChildViewById(rootView, id);
      if (viewSos == null) {
        break missingId;
      }
      ViewSosNumBinding binding_viewSos = ViewSosNumBinding.bind(viewSos);

      // ClassCastException results here if the root view is not a ConstraintLayout.
      return new DialogSosCommandBinding((ConstraintLayout) rootView, viewPrompt, binding_viewSos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
