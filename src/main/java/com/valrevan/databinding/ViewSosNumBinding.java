package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

/**
 * Holds the views of view_sos_num, found once at bind time.
 */
public final class ViewSosNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRemoteTitle;

  @NonNull
  public final EditText edtSos;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSend;

  private ViewSosNumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRemoteTitle, @NonNull EditText edtSos, @NonNull TextView tvCancel, @NonNull Button btnDelete, @NonNull Button btnSend) {
    this.rootView = rootView;
    this.tvRemoteTitle = tvRemoteTitle;
    this.edtSos = edtSos;
    this.tvCancel = tvCancel;
    this.btnDelete = btnDelete;
    this.btnSend = btnSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSosNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSosNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sos_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSosNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_remote_title;
      TextView tvRemoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteTitle == null) {
        break missingId;
      }

      id = R.id.edt_sos;
      EditText edtSos = ViewBindings.findChildViewById(rootView, id);
      if (edtSos == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      return new ViewSosNumBinding((LinearLayout) rootView, tvRemoteTitle, edtSos, tvCancel, btnDelete, btnSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
