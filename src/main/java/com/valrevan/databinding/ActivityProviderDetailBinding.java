/*
 * Binds activity_provider_detail, a LinearLayout root with six TextViews, a RelativeLayout and a
 * NavigationView, to typed final fields. The inflate overloads inflate the layout detached, add it
 * to a parent when asked, and pass the root to bind. Bind resolves the eight IDs in field order
 * and builds the binding only when all are present. Otherwise it throws a NullPointerException
 * with the first missing ID's resource name, so the class and the layout must keep the same ID
 * set.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

public final class ActivityProviderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * addressInfo and tvAddress are separate required TextViews under the IDs address_info and
   * tv_address; each must be present, or bind fails.
   */
  @NonNull
  public final TextView addressInfo;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final NavigationView viewNavigation;

  /**
   * Private, so instances exist only after bind has found all eight children.
   */
  private ActivityProviderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressInfo, @NonNull RelativeLayout rlAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvContract, @NonNull TextView tvEmail, @NonNull TextView tvPhone,
      @NonNull TextView tvProviderName, @NonNull NavigationView viewNavigation) {
    this.rootView = rootView;
    this.addressInfo = addressInfo;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvContract = tvContract;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvProviderName = tvProviderName;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProviderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root's XML layout attributes unresolved and the
    // view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProviderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's LinearLayout root, not the parent, which the cast
    // in bind requires.
    View root = inflater.inflate(R.layout.activity_provider_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null, since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProviderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from address_info to view_navigation, and the first null breaks out with id
    // still set. For example, a layout lacking both tv_email and tv_phone reports only tv_email.
    missingId: {
      id = R.id.address_info;
      TextView addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_provider_name;
      TextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityProviderDetailBinding((LinearLayout) rootView, addressInfo, rlAddress,
          tvAddress, tvContract, tvEmail, tvPhone, tvProviderName, viewNavigation);
    }
    // The full resource name of the failing ID is joined to the fixed prefix, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
