/*
 * Wraps the dialog_sos_alarm layout in typed fields. inflate turns the layout into views and calls
 * bind. bind fetches view_prompt and view_sos under the root, turning the second into a
 * ViewSosAlarmBinding. A missing child ends bind with a NullPointerException naming its id, so
 * every field of a returned binding is set.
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

public final class DialogSosAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommandPromptView viewPrompt;

  @NonNull
  public final ViewSosAlarmBinding viewSos;

  private DialogSosAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommandPromptView viewPrompt, @NonNull ViewSosAlarmBinding viewSos) {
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
  public static DialogSosAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSosAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching gives the root correct layout parameters. The attach
    // decision is made by the following check.
    View root = inflater.inflate(R.layout.dialog_sos_alarm, parent, false);
    // A null parent with attachToParent true makes addView throw, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSosAlarmBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A break leaves id at the lookup that failed. If view_prompt exists but view_sos does not,
    // the message names view_sos.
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
      // view_sos is handed to ViewSosAlarmBinding.bind, and only that nested binding is kept in
      // the field.
      ViewSosAlarmBinding binding_viewSos = ViewSosAlarmBinding.bind(viewSos);

      return new DialogSosAlarmBinding((ConstraintLayout) rootView, viewPrompt, binding_viewSos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
