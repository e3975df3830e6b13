/*
 * Wraps the view_command_prompt layout, whose three children are themselves bound layouts. Each
 * child found by id is passed to the bind of the fail, request or success binding, and the
 * resulting bindings are kept instead of raw views. Inflation works as in the other bindings here:
 * inflate detached, optionally add to parent, then bind. The first id that cannot be found ends in
 * a NullPointerException that names it.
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

public final class ViewCommandPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the child found under view_fail; its own fields give access to the views inside
   * that child.
   */
  @NonNull
  public final ViewCommandFailBinding viewFail;

  @NonNull
  public final ViewCommandRequestBinding viewRequest;

  @NonNull
  public final ViewCommandSuccessBinding viewSuccess;

  private ViewCommandPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCommandFailBinding viewFail, @NonNull ViewCommandRequestBinding viewRequest,
      @NonNull ViewCommandSuccessBinding viewSuccess) {
    this.rootView = rootView;
    this.viewFail = viewFail;
    this.viewRequest = viewRequest;
    this.viewSuccess = viewSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommandPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommandPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent. The addView
    // below attaches it when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_command_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommandPromptBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.view_fail;
      View viewFail = ViewBindings.findChildViewById(rootView, id);
      if (viewFail == null) {
        break missingId;
      }
      // Binding the child right after finding it means a view missing inside it throws from the
      // nested bind, naming that inner id, before view_request is looked up.
      ViewCommandFailBinding binding_viewFail = ViewCommandFailBinding.bind(viewFail);

      id = R.id.view_request;
      View viewRequest = ViewBindings.findChildViewById(rootView, id);
      if (viewRequest == null) {
        break missingId;
      }
      ViewCommandRequestBinding binding_viewRequest = ViewCommandRequestBinding.bind(viewRequest);

      id = R.id.view_success;
      View viewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewSuccess == null) {
        break missingId;
      }
      ViewCommandSuccessBinding binding_viewSuccess = ViewCommandSuccessBinding.bind(viewSuccess);

      // Reached only after all three children were found and bound. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ViewCommandPromptBinding((ConstraintLayout) rootView, binding_viewFail,
          binding_viewRequest, binding_viewSuccess);
    }
    // Example: if view_request is absent, id still holds R.id.view_request and the message ends in
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
