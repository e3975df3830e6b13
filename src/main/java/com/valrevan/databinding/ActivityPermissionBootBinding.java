/*
 * Gives typed access to the eight children of the activity_permission_boot layout, whose root is a
 * ConstraintLayout. Each inflate overload inflates the layout detached, adds it to a parent only
 * when asked, and then calls bind. Bind looks up each child by ID and constructs the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first absent ID, so
 * every field is non-null whenever an instance exists.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

public final class ActivityPermissionBootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgBoot;

  @NonNull
  public final ImageView bgBoot2;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  /**
   * A Space takes up layout room without drawing, yet it is still required: bind fails if the
   * layout drops the s_20 ID.
   */
  @NonNull
  public final Space s20;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplain2;

  @NonNull
  public final NavigationView viewNavigation;

  private ActivityPermissionBootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgBoot, @NonNull ImageView bgBoot2, @NonNull Button btn4,
      @NonNull Button btn5, @NonNull Space s20, @NonNull TextView tvExplain,
      @NonNull TextView tvExplain2, @NonNull NavigationView viewNavigation) {
    this.rootView = rootView;
    this.bgBoot = bgBoot;
    this.bgBoot2 = bgBoot2;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.s20 = s20;
    this.tvExplain = tvExplain;
    this.tvExplain2 = tvExplain2;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBootBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own root, which bind casts; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_permission_boot, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from bg_boot through view_navigation, and the first failure breaks out with id
    // still set. If both tv_explain and tv_explain2 are missing, only tv_explain is reported.
    missingId: {
      id = R.id.bg_boot;
      ImageView bgBoot = ViewBindings.findChildViewById(rootView, id);
      if (bgBoot == null) {
        break missingId;
      }

      id = R.id.bg_boot2;
      ImageView bgBoot2 = ViewBindings.findChildViewById(rootView, id);
      if (bgBoot2 == null) {
        break missingId;
      }

      id = R.id.btn4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      Button btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.s_20;
      Space s20 = ViewBindings.findChildViewById(rootView, id);
      if (s20 == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain2;
      TextView tvExplain2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain2 == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ActivityPermissionBootBinding((ConstraintLayout) rootView, bgBoot, bgBoot2, btn4,
          btn5, s20, tvExplain, tvExplain2, viewNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
