/*
 * Wraps one inflated view_voice_service layout, a ConstraintLayout root with a ProgressBar, six
 * TextViews and a nested ConstraintLayout, and exposes those children as fields. The inflate
 * overloads feed bind, which looks up the eight children by id from progress_voice through
 * view_voice and throws at the first id not found. Otherwise the private constructor stores them,
 * so every field of a returned binding is non-null.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

/**
 * {@link ViewBinding} implementation for {@code R.layout.view_voice_service}.
 */
public final class ViewVoiceServiceBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressVoice;

  @NonNull
  public final TextView tvServiceBalance;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceRecharge;

  @NonNull
  public final TextView tvServiceThumb;

  @NonNull
  public final TextView tvServiceUpdate;

  /**
   * Found by id, unlike rootView, which bind takes as given.
   */
  @NonNull
  public final ConstraintLayout viewVoice;

  private ViewVoiceServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressVoice, @NonNull TextView tvServiceBalance,
      @NonNull TextView tvServiceContent, @NonNull TextView tvServiceName,
      @NonNull TextView tvServiceRecharge, @NonNull TextView tvServiceThumb,
      @NonNull TextView tvServiceUpdate, @NonNull ConstraintLayout viewVoice) {
    this.rootView = rootView;
    this.progressVoice = progressVoice;
    this.tvServiceBalance = tvServiceBalance;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceName = tvServiceName;
    this.tvServiceRecharge = tvServiceRecharge;
    this.tvServiceThumb = tvServiceThumb;
    this.tvServiceUpdate = tvServiceUpdate;
    this.viewVoice = viewVoice;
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
  public static ViewVoiceServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container to build its layout params from, and the
    // returned view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds layout params only; the addView below does the attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_voice_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceServiceBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    // id always holds the lookup just attempted; for example, if progress_voice and
    // tv_service_balance are found but tv_service_content is not, the third check breaks and the
    // message names tv_service_content.
    missingId: {
      id = R.id.progress_voice;
      ProgressBar progressVoice = ViewBindings.findChildViewById(rootView, id);
      if (progressVoice == null) {
        break missingId;
      }

      id = R.id.tv_service_balance;
      TextView tvServiceBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBalance == null) {
        break missingId;
      }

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

      id = R.id.tv_service_recharge;
      TextView tvServiceRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRecharge == null) {
        break missingId;
      }

      id = R.id.tv_service_thumb;
      TextView tvServiceThumb = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceThumb == null) {
        break missingId;
      }

      id = R.id.tv_service_update;
      TextView tvServiceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceUpdate == null) {
        break missingId;
      }

      id = R.id.view_voice;
      ConstraintLayout viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type throws ClassCastException only once
      // all eight children were found.
      return new ViewVoiceServiceBinding((ConstraintLayout) rootView, progressVoice,
          tvServiceBalance, tvServiceContent, tvServiceName, tvServiceRecharge, tvServiceThumb,
          tvServiceUpdate, viewVoice);
    }
    // getResourceName expands the numeric id left by the break into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
