/*
 * Wraps the view_command_request layout. Inflating the layout, or passing an existing root, leads
 * into bind, which finds five required children under the ConstraintLayout root and keeps them as
 * public final fields. Lookups run in field order and stop at the first one not found, which is
 * reported as a NullPointerException carrying that view's resource name. Otherwise the binding is
 * built once and its fields never change.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ViewCommandRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRequestWait;

  @NonNull
  public final ImageView ivRequestIcon;

  /**
   * tvDescribe and tvDescribeContent are separate TextViews, found by the distinct ids tv_describe
   * and tv_describe_content.
   */
  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDescribeContent;

  @NonNull
  public final TextView tvRequestTitle;

  private ViewCommandRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRequestWait, @NonNull ImageView ivRequestIcon,
      @NonNull TextView tvDescribe, @NonNull TextView tvDescribeContent,
      @NonNull TextView tvRequestTitle) {
    this.rootView = rootView;
    this.btnRequestWait = btnRequestWait;
    this.ivRequestIcon = ivRequestIcon;
    this.tvDescribe = tvDescribe;
    this.tvDescribeContent = tvDescribeContent;
    this.tvRequestTitle = tvRequestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommandRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root's layout_ attributes are not turned into
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommandRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the view returned is the layout's root, the type bind casts to.
    View root = inflater.inflate(R.layout.view_command_request, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommandRequestBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_request_wait;
      // Null here means no view beneath rootView carries btn_request_wait. The break leaves id at
      // that value for the message.
      Button btnRequestWait = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestWait == null) {
        break missingId;
      }

      id = R.id.iv_request_icon;
      ImageView ivRequestIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestIcon == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_describe_content;
      TextView tvDescribeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeContent == null) {
        break missingId;
      }

      id = R.id.tv_request_title;
      TextView tvRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTitle == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast to ConstraintLayout throws ClassCastException if the
      // given root is of another type.
      return new ViewCommandRequestBinding((ConstraintLayout) rootView, btnRequestWait, ivRequestIcon,
          tvDescribe, tvDescribeContent, tvRequestTitle);
    }
    // getResourceName yields the full name of the kept id. An id with no resource entry would
    // throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
