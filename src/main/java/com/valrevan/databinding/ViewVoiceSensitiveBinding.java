/*
 * Wraps one inflated view_voice_sensitive layout whose root is a VoiceSensitiveView, and exposes
 * six TextViews, six ImageViews, one plain View and the root itself as fields. Each inflate
 * overload hands the inflated root to bind, which resolves the thirteen children by id in
 * declaration order. It stops at the first one absent and throws with its resource name. Only when
 * all thirteen are found does it cast the root and call the private constructor, so each field of
 * a returned binding is set.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.VoiceSensitiveView;

/**
 * {@link ViewBinding} implementation for {@code R.layout.view_voice_sensitive}.
 */
public final class ViewVoiceSensitiveBinding implements ViewBinding {
  /**
   * Holds the same object as voiceSensitive, and getRoot returns it.
   */
  @NonNull
  private final VoiceSensitiveView rootView;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  @NonNull
  public final TextView tvType5;

  @NonNull
  public final TextView tvType6;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final ImageView viewType1;

  @NonNull
  public final ImageView viewType2;

  @NonNull
  public final ImageView viewType3;

  @NonNull
  public final ImageView viewType4;

  @NonNull
  public final ImageView viewType5;

  @NonNull
  public final ImageView viewType6;

  /**
   * Not looked up by id: bind fills it by casting rootView, so this field and getRoot() return the
   * same VoiceSensitiveView.
   */
  @NonNull
  public final VoiceSensitiveView voiceSensitive;

  private ViewVoiceSensitiveBinding(@NonNull VoiceSensitiveView rootView,
      @NonNull TextView tvType1, @NonNull TextView tvType2, @NonNull TextView tvType3,
      @NonNull TextView tvType4, @NonNull TextView tvType5, @NonNull TextView tvType6,
      @NonNull View viewLine1, @NonNull ImageView viewType1, @NonNull ImageView viewType2,
      @NonNull ImageView viewType3, @NonNull ImageView viewType4, @NonNull ImageView viewType5,
      @NonNull ImageView viewType6, @NonNull VoiceSensitiveView voiceSensitive) {
    this.rootView = rootView;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.tvType5 = tvType5;
    this.tvType6 = tvType6;
    this.viewLine1 = viewLine1;
    this.viewType1 = viewType1;
    this.viewType2 = viewType2;
    this.viewType3 = viewType3;
    this.viewType4 = viewType4;
    this.viewType5 = viewType5;
    this.viewType6 = viewType6;
    this.voiceSensitive = voiceSensitive;
  }

  /**
   * Returns the custom root type directly, so callers need no cast to reach VoiceSensitiveView
   * members.
   */
  @Override
  @NonNull
  public VoiceSensitiveView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceSensitiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceSensitiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; the addView below attaches the view,
    // and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_voice_sensitive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceSensitiveBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    // id tracks the lookup in progress; for example, with tv_type1 to tv_type6 present but
    // view_line1 absent, the seventh lookup breaks and the message names view_line1.
    missingId: {
      id = R.id.tv_type1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type3;
      TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_type4;
      TextView tvType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvType4 == null) {
        break missingId;
      }

      id = R.id.tv_type5;
      TextView tvType5 = ViewBindings.findChildViewById(rootView, id);
      if (tvType5 == null) {
        break missingId;
      }

      id = R.id.tv_type6;
      TextView tvType6 = ViewBindings.findChildViewById(rootView, id);
      if (tvType6 == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The ImageViews are checked after every TextView and the line, so a layout missing both
      // tv_type6 and view_type1 reports tv_type6.
      id = R.id.view_type1;
      ImageView viewType1 = ViewBindings.findChildViewById(rootView, id);
      if (viewType1 == null) {
        break missingId;
      }

      id = R.id.view_type2;
      ImageView viewType2 = ViewBindings.findChildViewById(rootView, id);
      if (viewType2 == null) {
        break missingId;
      }

      id = R.id.view_type3;
      ImageView viewType3 = ViewBindings.findChildViewById(rootView, id);
      if (viewType3 == null) {
        break missingId;
      }

      id = R.id.view_type4;
      ImageView viewType4 = ViewBindings.findChildViewById(rootView, id);
      if (viewType4 == null) {
        break missingId;
      }

      id = R.id.view_type5;
      ImageView viewType5 = ViewBindings.findChildViewById(rootView, id);
      if (viewType5 == null) {
        break missingId;
      }

      id = R.id.view_type6;
      ImageView viewType6 = ViewBindings.findChildViewById(rootView, id);
      if (viewType6 == null) {
        break missingId;
      }

      // This runs only after all thirteen lookups, so a root that has every child but is not a
      // VoiceSensitiveView throws ClassCastException here rather than the missing-view exception.
      VoiceSensitiveView voiceSensitive = (VoiceSensitiveView) rootView;

      return new ViewVoiceSensitiveBinding((VoiceSensitiveView) rootView, tvType1, tvType2, tvType3,
          tvType4, tvType5, tvType6, viewLine1, viewType1, viewType2, viewType3, viewType4,
          viewType5, viewType6, voiceSensitive);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
