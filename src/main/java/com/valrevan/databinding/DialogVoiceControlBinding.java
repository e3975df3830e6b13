/*
 * Binds the dialog_voice_control layout: three TextViews plus an included sub-layout wrapped in a
 * ViewVoiceSensitiveBinding. Either inflate overload passes the layout root to bind. bind resolves
 * tv_cancel, tv_info, tv_label and view_voice_control in that order and throws on the first one
 * that is missing. Otherwise it returns a holder with every field set.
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

public final class DialogVoiceControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLabel;

  /**
   * Nested binding for the view found at view_voice_control. Its children are resolved by
   * ViewVoiceSensitiveBinding, not here.
   */
  @NonNull
  public final ViewVoiceSensitiveBinding viewVoiceControl;

  private DialogVoiceControlBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvInfo, @NonNull TextView tvLabel,
      @NonNull ViewVoiceSensitiveBinding viewVoiceControl) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvInfo = tvInfo;
    this.tvLabel = tvLabel;
    this.viewVoiceControl = viewVoiceControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent, which is
    // what bind expects. Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceControlBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, reported below.
    int id;
    // Each step saves the ID it is about to search for, so a break leaves id pointing at the
    // absent view. If tv_info and tv_label were both missing, tv_info would be the one reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view_voice_control;
      View viewVoiceControl = ViewBindings.findChildViewById(rootView, id);
      if (viewVoiceControl == null) {
        break missingId;
      }
      // Runs only after the view_voice_control lookup succeeds, so the nested bind always receives
      // a non-null view.
      ViewVoiceSensitiveBinding binding_viewVoiceControl = ViewVoiceSensitiveBinding.bind(viewVoiceControl);

      return new DialogVoiceControlBinding((ConstraintLayout) rootView, tvCancel, tvInfo, tvLabel,
          binding_viewVoiceControl);
    }
    // Only reachable through a break. The numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
