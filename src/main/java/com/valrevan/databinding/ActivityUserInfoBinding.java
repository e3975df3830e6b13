/*
 * Wraps the inflated activity_user_info layout so callers get its logoff button, header view and
 * three user item views as typed fields. Callers either use inflate, which inflates the layout and
 * passes the root to bind, or call bind on a view tree they already hold. bind looks up each child
 * by id and throws if any one is absent, so any binding it returns has all five fields set.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.HeaderItemView;
import com.valrevan.gps.widget.UserItemView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogoff;

  @NonNull
  public final UserItemView viewEmail;

  @NonNull
  public final HeaderItemView viewHeader;

  @NonNull
  public final UserItemView viewNickName;

  @NonNull
  public final UserItemView wxNickName;

  /**
   * Private, and called only from bind after every lookup has succeeded.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogoff,
      @NonNull UserItemView viewEmail, @NonNull HeaderItemView viewHeader,
      @NonNull UserItemView viewNickName, @NonNull UserItemView wxNickName) {
    this.rootView = rootView;
    this.btnLogoff = btnLogoff;
    this.viewEmail = viewEmail;
    this.viewHeader = viewHeader;
    this.viewNickName = viewNickName;
    this.wxNickName = wxNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching the view; attaching is done separately below, and only on request.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step assigns id before its lookup, so a break leaves id at the first view not found.
    // For example, if view_header is absent, btn_logoff and view_email are found and id ends at
    // R.id.view_header, which is the name reported.
    missingId: {
      id = R.id.btn_logoff;
      Button btnLogoff = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoff == null) {
        break missingId;
      }

      id = R.id.view_email;
      UserItemView viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.view_header;
      HeaderItemView viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_nick_name;
      UserItemView viewNickName = ViewBindings.findChildViewById(rootView, id);
      if (viewNickName == null) {
        break missingId;
      }

      id = R.id.wx_nickName;
      UserItemView wxNickName = ViewBindings.findChildViewById(rootView, id);
      if (wxNickName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, btnLogoff, viewEmail,
          viewHeader, viewNickName, wxNickName);
    }
    // Reached only through a break, so id holds the missing view's id, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
