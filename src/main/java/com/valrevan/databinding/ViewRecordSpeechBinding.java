/*
 * Binds the view_record_speech layout. inflate builds the tree and hands its root to bind. bind
 * resolves sixteen children of mixed types, including a Chronometer, a nested ConstraintLayout and
 * the app's own ProgressBarView, and stores them with the root in final fields. Lookups run in a
 * fixed order. The first missing one raises a NullPointerException naming its ID, so a binding
 * that is returned holds every reference. The object has no state or behavior beyond exposing
 * these views.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.ProgressBarView;

public final class ViewRecordSpeechBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Chronometer chronometer;

  /**
   * A ConstraintLayout nested under the root and a separate object from rootView; getRoot never
   * returns it.
   */
  @NonNull
  public final ConstraintLayout clRecording;

  /**
   * Typed as RelativeLayout. If the layout puts another view class under edt_tts, bind fails at
   * this lookup with ClassCastException.
   */
  @NonNull
  public final RelativeLayout edtTts;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRecordingAnimation;

  @NonNull
  public final ImageView ivRecordingBottom;

  @NonNull
  public final ImageView ivRecordingDb;

  /**
   * An instance of the app's ProgressBarView class, found by the camel-case ID recordProgressBar
   * rather than an underscore form like its neighbors.
   */
  @NonNull
  public final ProgressBarView recordProgressBar;

  @NonNull
  public final RelativeLayout rlPlaying;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all sixteen lookups returned non-null views.
   */
  private ViewRecordSpeechBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnReset, @NonNull Button btnSend, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout clRecording, @NonNull RelativeLayout edtTts,
      @NonNull FrameLayout flIcon, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRecordingAnimation, @NonNull ImageView ivRecordingBottom,
      @NonNull ImageView ivRecordingDb, @NonNull ProgressBarView recordProgressBar,
      @NonNull RelativeLayout rlPlaying, @NonNull TextView tvExplain, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.btnSend = btnSend;
    this.chronometer = chronometer;
    this.clRecording = clRecording;
    this.edtTts = edtTts;
    this.flIcon = flIcon;
    this.ivIcon = ivIcon;
    this.ivRecordingAnimation = ivRecordingAnimation;
    this.ivRecordingBottom = ivRecordingBottom;
    this.ivRecordingDb = ivRecordingDb;
    this.recordProgressBar = recordProgressBar;
    this.rlPlaying = rlPlaying;
    this.tvExplain = tvExplain;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params without attaching; addView then
    // attaches only when the flag is true, and a null parent in that case throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_record_speech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordSpeechBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each step sets id before searching, so a break reports the view that failed and skips the
    // rest. For example, if iv_recording_db is missing, the ten views before it are found and id
    // holds R.id.iv_recording_db when the block exits.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.cl_recording;
      ConstraintLayout clRecording = ViewBindings.findChildViewById(rootView, id);
      if (clRecording == null) {
        break missingId;
      }

      id = R.id.edt_tts;
      RelativeLayout edtTts = ViewBindings.findChildViewById(rootView, id);
      if (edtTts == null) {
        break missingId;
      }

      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_recording_animation;
      ImageView ivRecordingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordingAnimation == null) {
        break missingId;
      }

      id = R.id.iv_recording_bottom;
      ImageView ivRecordingBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordingBottom == null) {
        break missingId;
      }

      id = R.id.iv_recording_db;
      ImageView ivRecordingDb = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordingDb == null) {
        break missingId;
      }

      id = R.id.recordProgressBar;
      ProgressBarView recordProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recordProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_playing;
      RelativeLayout rlPlaying = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaying == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new ViewRecordSpeechBinding((ConstraintLayout) rootView, btnCancel, btnReset, btnSend,
          chronometer, clRecording, edtTts, flIcon, ivIcon, ivRecordingAnimation, ivRecordingBottom,
          ivRecordingDb, recordProgressBar, rlPlaying, tvExplain, tvMessage, tvTitle);
    }
    // getResourceName returns package:type/entry, so the message names the missing ID rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
