/*
 * Binds the view_command_dialog layout, a ConstraintLayout that includes four sub-layouts for the
 * fail, preview, request and success states. bind finds each included root by id and wraps it with
 * the matching nested binding's own bind, so the nested binding's required-child checks run as
 * part of this one. The result exposes those nested bindings rather than raw views, letting
 * callers reach, say, viewFail.btnFailRetry directly.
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

public final class ViewCommandDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewCommandFailNewBinding viewFail;

  @NonNull
  public final ViewCommandPreviewBinding viewPreview;

  @NonNull
  public final ViewCommandRequestNewBinding viewRequest;

  @NonNull
  public final ViewCommandSuccessNewBinding viewSuccess;

  private ViewCommandDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCommandFailNewBinding viewFail, @NonNull ViewCommandPreviewBinding viewPreview,
      @NonNull ViewCommandRequestNewBinding viewRequest,
      @NonNull ViewCommandSuccessNewBinding viewSuccess) {
    this.rootView = rootView;
    this.viewFail = viewFail;
    this.viewPreview = viewPreview;
    this.viewRequest = viewRequest;
    this.viewSuccess = viewSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_command_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommandDialogBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_fail;
      // Found as a plain View because its children are resolved by the nested binding, not here.
      View viewFail = ViewBindings.findChildViewById(rootView, id);
      if (viewFail == null) {
        break missingId;
      }
      // A missing child inside the fail view throws from ViewCommandFailNewBinding.bind with that
      // child's id, before the preview, request and success lookups run.
      ViewCommandFailNewBinding binding_viewFail = ViewCommandFailNewBinding.bind(viewFail);

      id = R.id.view_preview;
      View viewPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewPreview == null) {
        break missingId;
      }
      ViewCommandPreviewBinding binding_viewPreview = ViewCommandPreviewBinding.bind(viewPreview);

      id = R.id.view_request;
      View viewRequest = ViewBindings.findChildViewById(rootView, id);
      if (viewRequest == null) {
        break missingId;
      }
      ViewCommandRequestNewBinding binding_viewRequest = ViewCommandRequestNewBinding.bind(viewRequest);

      id = R.id.view_success;
      View viewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewSuccess == null) {
        break missingId;
      }
      ViewCommandSuccessNewBinding binding_viewSuccess = ViewCommandSuccessNewBinding.bind(viewSuccess);

      // Reached only after all four ids resolved and each nested bind returned.
      return new ViewCommandDialogBinding((ConstraintLayout) rootView, binding_viewFail,
          binding_viewPreview, binding_viewRequest, binding_viewSuccess);
    }
    // Only the four outer ids are reported here; any exception thrown by a nested bind propagates
    // unchanged instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
