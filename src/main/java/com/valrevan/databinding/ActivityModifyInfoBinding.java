/*
 * Binds activity_modify_info: an edit field, an info text, a submit text, a content container, a
 * navigation bar and a toast view under a ConstraintLayout root. inflate builds the tree from the
 * layout, and bind resolves all six views by id. As a result, a returned object always carries
 * non-null references. A missing view stops bind with an exception that names it, rather than
 * yielding a half-filled binding.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;
import com.valrevan.gps.widget.ToastView;

public final class ActivityModifyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final NavigationView viewNavigation;

  @NonNull
  public final ToastView viewToast;

  private ActivityModifyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull TextView tvInfo, @NonNull TextView tvSubmit,
      @NonNull LinearLayout viewContent, @NonNull NavigationView viewNavigation,
      @NonNull ToastView viewToast) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvInfo = tvInfo;
    this.tvSubmit = tvSubmit;
    this.viewContent = viewContent;
    this.viewNavigation = viewNavigation;
    this.viewToast = viewToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, so it is the view to set as the activity's
    // content.
    return rootView;
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; this keeps the returned view the layout root whichever attach
    // mode is chosen.
    View root = inflater.inflate(R.layout.activity_modify_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here; a null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Six lookups run in a fixed order. If et_content and tv_info exist but tv_submit does not,
    // the break happens with id equal to R.id.tv_submit, and view_content, view_navigation and
    // view_toast are never searched.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.view_toast;
      ToastView viewToast = ViewBindings.findChildViewById(rootView, id);
      if (viewToast == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityModifyInfoBinding((ConstraintLayout) rootView, etContent, tvInfo, tvSubmit,
          viewContent, viewNavigation, viewToast);
    }
    // id is still the failed lookup, so its resource name becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
