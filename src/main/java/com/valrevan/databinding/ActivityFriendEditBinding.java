/*
 * Inflates or wraps the activity_friend_edit layout and keeps typed references to five of its
 * child views under a LinearLayout root. Both inflate overloads funnel into bind. bind searches
 * for each id in turn and throws on the first missing one, so a returned binding always has all
 * five views.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

public final class ActivityFriendEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id bt_ok; the name differs from the btn_ prefix used in ActivityForgetPswBinding,
   * and bind only matches the exact id.
   */
  @NonNull
  public final Button btOk;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final NavigationView viewNavigation;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityFriendEditBinding(@NonNull LinearLayout rootView, @NonNull Button btOk,
      @NonNull EditText etName, @NonNull ImageView ivArrow, @NonNull TextView tvInfo,
      @NonNull NavigationView viewNavigation) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.etName = etName;
    this.ivArrow = ivArrow;
    this.tvInfo = tvInfo;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is the separate addView step, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.activity_friend_edit, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Each lookup first assigns id, so a break leaves id naming the failed view. The order is
    // bt_ok, et_name, iv_arrow, tv_info, view_navigation, and only the first failure is reported.
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed. The cast requires a LinearLayout root.
      return new ActivityFriendEditBinding((LinearLayout) rootView, btOk, etName, ivArrow, tvInfo,
          viewNavigation);
    }
    // The missing id as a resource name, e.g. "com.valrevan:id/et_name", for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
