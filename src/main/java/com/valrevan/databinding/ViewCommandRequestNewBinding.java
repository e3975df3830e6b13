/*
 * Wraps the view_command_request_new layout with four required children: a button, an image view
 * and two text views under a ConstraintLayout root. Both inflate overloads inflate the layout
 * detached, optionally add it to parent, and then call bind. bind finds each child by id and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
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

public final class ViewCommandRequestNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id btn_request_wait, but only within this layout's own view tree.
   */
  @NonNull
  public final Button btnRequestWait;

  @NonNull
  public final ImageView ivRequestIcon;

  @NonNull
  public final TextView tvRequestDescribe;

  @NonNull
  public final TextView tvRequestTitle;

  private ViewCommandRequestNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRequestWait, @NonNull ImageView ivRequestIcon,
      @NonNull TextView tvRequestDescribe, @NonNull TextView tvRequestTitle) {
    this.rootView = rootView;
    this.btnRequestWait = btnRequestWait;
    this.ivRequestIcon = ivRequestIcon;
    this.tvRequestDescribe = tvRequestDescribe;
    this.tvRequestTitle = tvRequestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommandRequestNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommandRequestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's own root rather than parent.
    View root = inflater.inflate(R.layout.view_command_request_new, parent, false);
    // A true flag with a null parent fails on addView, so a parent must be supplied whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommandRequestNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go in a fixed order, so when several views are missing only the first is reported.
      // For example, with btn_request_wait and tv_request_title both absent, only btn_request_wait
      // is named.
      id = R.id.btn_request_wait;
      Button btnRequestWait = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestWait == null) {
        break missingId;
      }

      id = R.id.iv_request_icon;
      ImageView ivRequestIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestIcon == null) {
        break missingId;
      }

      id = R.id.tv_request_describe;
      TextView tvRequestDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDescribe == null) {
        break missingId;
      }

      id = R.id.tv_request_title;
      TextView tvRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTitle == null) {
        break missingId;
      }

      // Reached only once all four views exist. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new ViewCommandRequestNewBinding((ConstraintLayout) rootView, btnRequestWait,
          ivRequestIcon, tvRequestDescribe, tvRequestTitle);
    }
    // Resolves the last id tried to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
