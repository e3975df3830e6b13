/*
 * Holds typed references to the two buttons, two checkboxes, three text views and two LinearLayout
 * containers of the view_call_setting layout. The inflate overloads produce a root view and hand
 * it to bind. bind finds all nine children in a fixed order and builds the binding only when every
 * one is present, otherwise throwing with the missing id's resource name. Fields are final and
 * assigned once, so a binding stays tied to the view tree it was built from.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ViewCallSettingBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the ConstraintLayout type the layout root must have.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CheckBox cbBidirectional;

  @NonNull
  public final CheckBox cbUnidirectional;

  @NonNull
  public final TextView tvBidirectionalMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnidirectionalMessage;

  @NonNull
  public final LinearLayout viewBidirectional;

  @NonNull
  public final LinearLayout viewUnidirectional;

  /**
   * Private so the only way in is bind, which has already checked every argument for null.
   */
  private ViewCallSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSend, @NonNull CheckBox cbBidirectional,
      @NonNull CheckBox cbUnidirectional, @NonNull TextView tvBidirectionalMessage,
      @NonNull TextView tvTitle, @NonNull TextView tvUnidirectionalMessage,
      @NonNull LinearLayout viewBidirectional, @NonNull LinearLayout viewUnidirectional) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.cbBidirectional = cbBidirectional;
    this.cbUnidirectional = cbUnidirectional;
    this.tvBidirectionalMessage = tvBidirectionalMessage;
    this.tvTitle = tvTitle;
    this.tvUnidirectionalMessage = tvUnidirectionalMessage;
    this.viewBidirectional = viewBidirectional;
    this.viewUnidirectional = viewUnidirectional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout_ attributes have no container to build layout params
   * for, and the view is left unattached.
   */
  @NonNull
  public static ViewCallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ViewCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root; with true the
    // inflater would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.view_call_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting rootView to ConstraintLayout at the end means a root of another type fails with
   * ClassCastException, and only after all lookups succeed.
   */
  @NonNull
  public static ViewCallSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Break target: any null lookup leaves the block with id set to that lookup's id, skipping the
    // constructor call.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cb_bidirectional;
      CheckBox cbBidirectional = ViewBindings.findChildViewById(rootView, id);
      if (cbBidirectional == null) {
        break missingId;
      }

      id = R.id.cb_unidirectional;
      CheckBox cbUnidirectional = ViewBindings.findChildViewById(rootView, id);
      if (cbUnidirectional == null) {
        break missingId;
      }

      id = R.id.tv_bidirectional_message;
      TextView tvBidirectionalMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBidirectionalMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unidirectional_message;
      TextView tvUnidirectionalMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnidirectionalMessage == null) {
        break missingId;
      }

      id = R.id.view_bidirectional;
      LinearLayout viewBidirectional = ViewBindings.findChildViewById(rootView, id);
      if (viewBidirectional == null) {
        break missingId;
      }

      id = R.id.view_unidirectional;
      LinearLayout viewUnidirectional = ViewBindings.findChildViewById(rootView, id);
      if (viewUnidirectional == null) {
        break missingId;
      }

      return new ViewCallSettingBinding((ConstraintLayout) rootView, btnCancel, btnSend,
          cbBidirectional, cbUnidirectional, tvBidirectionalMessage, tvTitle,
          tvUnidirectionalMessage, viewBidirectional, viewUnidirectional);
    }
    // E.g. if cb_unidirectional is absent, btn_cancel, btn_send and cb_bidirectional were already
    // found, id is R.id.cb_unidirectional, and the message ends with its resource name; later
    // views such as tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
