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

/**
 * Holds the views of view_sos_num_g510, found once at bind time.
 */
public final class ViewSosNumG510Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText edtSos;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRemoteTitle;

  private ViewSosNumG510Binding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull EditText edtSos, @NonNull ImageView ivNext, @NonNull ImageView ivPrev,
      @NonNull TextView tvCancel, @NonNull TextView tvRemoteTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtSos = edtSos;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.tvCancel = tvCancel;
    this.tvRemoteTitle = tvRemoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSosNumG510Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSosNumG510Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sos_num_g510, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSosNumG510Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edt_sos;
      EditText edtSos = ViewBindings.findChildViewById(rootView, id);
      if (edtSos == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_remote_title;
      TextView tvRemoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteTitle == null) {
        break missingId;
      }

      return new ViewSosNumG510Binding((LinearLayout) rootView, btnSend, edtSos, ivNext, ivPrev,
          tvCancel, tvRemoteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
