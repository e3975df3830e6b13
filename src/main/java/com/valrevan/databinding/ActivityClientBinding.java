package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

/**
 * Typed references to the views of the activity_client layout. bind() refuses to build an instance
 * unless all seven views are present, so every field is non-null.
 */
public final class ActivityClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtClient;

  @NonNull
  public final RadioButton radioCustom;

  @NonNull
  public final RadioButton radioDebug;

  @NonNull
  public final RadioButton radioRelease;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final RadioGroup viewGroup;

  @NonNull
  public final NavigationView viewNavigation;

  private ActivityClientBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtClient,
      @NonNull RadioButton radioCustom, @NonNull RadioButton radioDebug,
      @NonNull RadioButton radioRelease, @NonNull TextView tvClient, @NonNull RadioGroup viewGroup,
      @NonNull NavigationView viewNavigation) {
    this.rootView = rootView;
    this.edtClient = edtClient;
    this.radioCustom = radioCustom;
    this.radioDebug = radioDebug;
    this.radioRelease = radioRelease;
    this.tvClient = tvClient;
    this.viewGroup = viewGroup;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Nothing is attached; the returned root has no parent until the caller adds it.
   */
  @NonNull
  public static ActivityClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind() requires, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_client, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // On the first null result, control jumps to the throw with id naming that view. Lookup order
    // decides which view is reported if several are missing.
    missingId: {
      id = R.id.edt_client;
      EditText edtClient = ViewBindings.findChildViewById(rootView, id);
      if (edtClient == null) {
        break missingId;
      }

      id = R.id.radio_custom;
      RadioButton radioCustom = ViewBindings.findChildViewById(rootView, id);
      if (radioCustom == null) {
        break missingId;
      }

      id = R.id.radio_debug;
      RadioButton radioDebug = ViewBindings.findChildViewById(rootView, id);
      if (radioDebug == null) {
        break missingId;
      }

      id = R.id.radio_release;
      RadioButton radioRelease = ViewBindings.findChildViewById(rootView, id);
      if (radioRelease == null) {
        break missingId;
      }

      id = R.id.tv_client;
      TextView tvClient = ViewBindings.findChildViewById(rootView, id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.view_group;
      RadioGroup viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // ClassCastException if the root given to bind() is not a ConstraintLayout.
      return new ActivityClientBinding((ConstraintLayout) rootView, edtClient, radioCustom,
          radioDebug, radioRelease, tvClient, viewGroup, viewNavigation);
    }
    // Only reachable via break; names the missing view, such as one ending in id/edt_client.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
