/*
 * Wraps the dialog_upload_interval layout, which holds two included sub-layouts and a
 * CommandPromptView. bind finds each of the three by ID under the root. For the included ones, it
 * passes the found view to that sub-layout's own binding class, so viewManual and viewSmart are
 * nested binding objects rather than plain views. Any absent ID ends in a NullPointerException
 * naming it.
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

public final class DialogUploadIntervalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding built from the view at view_manual, not the view itself.
   */
  @NonNull
  public final ViewIntervalManualBinding viewManual;

  @NonNull
  public final CommandPromptView viewPrompt;

  @NonNull
  public final ViewIntervalCustomizeBinding viewSmart;

  private DialogUploadIntervalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewIntervalManualBinding viewManual, @NonNull CommandPromptView viewPrompt,
      @NonNull ViewIntervalCustomizeBinding viewSmart) {
    this.rootView = rootView;
    this.viewManual = viewManual;
    this.viewPrompt = viewPrompt;
    this.viewSmart = viewSmart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned, then attaches by hand if asked. The parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upload_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadIntervalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, reported below.
    int id;
    missingId: {
      id = R.id.view_manual;
      View viewManual = ViewBindings.findChildViewById(rootView, id);
      if (viewManual == null) {
        break missingId;
      }
      // The found view becomes the root that ViewIntervalManualBinding.bind searches, so that
      // class resolves the sub-layout's children. This runs before view_prompt is looked up, so if
      // it throws, the later lookups never happen.
      ViewIntervalManualBinding binding_viewManual = ViewIntervalManualBinding.bind(viewManual);

      id = R.id.view_prompt;
      CommandPromptView viewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (viewPrompt == null) {
        break missingId;
      }

      id = R.id.view_smart;
      View viewSmart = ViewBindings.findChildViewById(rootView, id);
      if (viewSmart == null) {
        break missingId;
      }
      // view_smart gets the same nesting, wrapped by ViewIntervalCustomizeBinding.
      ViewIntervalCustomizeBinding binding_viewSmart = ViewIntervalCustomizeBinding.bind(viewSmart);

      return new DialogUploadIntervalBinding((ConstraintLayout) rootView, binding_viewManual,
          viewPrompt, binding_viewSmart);
    }
    // Only reached on a break. id still holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
