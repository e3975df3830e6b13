/*
 * Wraps the dialog_sos_command_g510 layout in typed fields. inflate builds the tree and calls
 * bind, which resolves view_prompt and then view_sos. view_sos is bound through
 * ViewSosNumG510Binding, so callers reach its inner views through viewSos. Any missing child stops
 * bind with a NullPointerException naming that child's id, so no partly filled binding is ever
 * returned.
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

public final class DialogSosCommandG510Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommandPromptView viewPrompt;

  @NonNull
  public final ViewSosNumG510Binding viewSos;

  private DialogSosCommandG510Binding(@NonNull ConstraintLayout rootView,
      @NonNull CommandPromptView viewPrompt, @NonNull ViewSosNumG510Binding viewSos) {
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
  public static DialogSosCommandG510Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSosCommandG510Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout parameters at this point. Whether the root is
    // added to parent is decided by the following check.
    View root = inflater.inflate(R.layout.dialog_sos_command_g510, parent, false);
    // With this flag set, parent has to be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSosCommandG510Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run one after another, and the first miss breaks out with id pointing at it. With
    // view_prompt present and view_sos absent, the message names view_sos.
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
      ViewSosNumG510Binding binding_viewSos = ViewSosNumG510Binding.bind(viewSos);

      // Casting rootView requires the layout's root to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new DialogSosCommandG510Binding((ConstraintLayout) rootView, viewPrompt,
          binding_viewSos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
