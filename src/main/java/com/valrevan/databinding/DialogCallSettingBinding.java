/*
 * Binds the call-setting dialog, a ConstraintLayout holding an included sub-layout and a
 * CommandPromptView, to a holder. The included part is exposed as its own ViewCallSettingBinding
 * rather than a raw view, built by handing the found child to that class's bind. Lookups run in a
 * fixed order, and the first missing id ends bind with a NullPointerException naming it.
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

public final class DialogCallSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout; its getRoot gives the included view itself.
   */
  @NonNull
  public final ViewCallSettingBinding viewCallSetting;

  @NonNull
  public final CommandPromptView viewPrompt;

  private DialogCallSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCallSettingBinding viewCallSetting, @NonNull CommandPromptView viewPrompt) {
    this.rootView = rootView;
    this.viewCallSetting = viewCallSetting;
    this.viewPrompt = viewPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_call_setting;
      View viewCallSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewCallSetting == null) {
        break missingId;
      }
      // Binding the child runs before view_prompt is checked, so an exception from this nested
      // bind leaves the method before the prompt lookup happens.
      ViewCallSettingBinding binding_viewCallSetting = ViewCallSettingBinding.bind(viewCallSetting);

      id = R.id.view_prompt;
      CommandPromptView viewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (viewPrompt == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw child view found above.
      return new DialogCallSettingBinding((ConstraintLayout) rootView, binding_viewCallSetting,
          viewPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
