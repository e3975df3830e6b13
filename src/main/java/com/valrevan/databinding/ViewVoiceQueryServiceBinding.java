/*
 * Wraps one inflated view_voice_query_service layout, a ConstraintLayout root with three
 * TextViews, and exposes those views as fields. Both inflate overloads end in bind, which looks
 * each child up by id and then either calls the private constructor or throws with the first id it
 * could not find. As a result, no field of a returned binding is null.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

/**
 * {@link ViewBinding} implementation for {@code R.layout.view_voice_query_service}.
 */
public final class ViewVoiceQueryServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceUpdate;

  private ViewVoiceQueryServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvServiceContent, @NonNull TextView tvServiceName,
      @NonNull TextView tvServiceUpdate) {
    this.rootView = rootView;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceName = tvServiceName;
    this.tvServiceUpdate = tvServiceUpdate;
  }

  /**
   * This view is provided as a convenience.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceQueryServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view stays detached, and no container supplies layout params for its
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceQueryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_voice_query_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceQueryServiceBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    // id keeps the last id tried, so a layout lacking only tv_service_name breaks at the second
    // lookup with id equal to R.id.tv_service_name.
    missingId: {
      id = R.id.tv_service_content;
      TextView tvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_update;
      TextView tvServiceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceUpdate == null) {
        break missingId;
      }

      // The cast runs after all three lookups, so a missing child is reported before a root that
      // is not a ConstraintLayout fails with ClassCastException.
      return new ViewVoiceQueryServiceBinding((ConstraintLayout) rootView, tvServiceContent,
          tvServiceName, tvServiceUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
