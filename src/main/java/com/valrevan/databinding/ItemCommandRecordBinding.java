package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

/**
 * Holds the views of item_command_record, found once at bind time.
 */
public final class ItemCommandRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final TextView tvCommandDate;

  @NonNull
  public final TextView tvCommandType;

  @NonNull
  public final TextView tvResponseInfo;

  @NonNull
  public final TextView tvResponseStatus;

  @NonNull
  public final TextView tvResponseTime;

  @NonNull
  public final TextView tvSendTime;

  private ItemCommandRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOval,
      @NonNull TextView tvCommandDate, @NonNull TextView tvCommandType,
      @NonNull TextView tvResponseInfo, @NonNull TextView tvResponseStatus,
      @NonNull TextView tvResponseTime, @NonNull TextView tvSendTime) {
    this.rootView = rootView;
    this.ivOval = ivOval;
    this.tvCommandDate = tvCommandDate;
    this.tvCommandType = tvCommandType;
    this.tvResponseInfo = tvResponseInfo;
    this.tvResponseStatus = tvResponseStatus;
    this.tvResponseTime = tvResponseTime;
    this.tvSendTime = tvSendTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommandRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommandRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_command_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommandRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_oval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

      id = R.id.tv_command_date;
      TextView tvCommandDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandDate == null) {
        break missingId;
      }

      id = R.id.tv_command_type;
      TextView tvCommandType = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandType == null) {
        break missingId;
      }

      id = R.id.tv_response_info;
      TextView tvResponseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseInfo == null) {
        break missingId;
      }

      id = R.id.tv_response_status;
      TextView tvResponseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseStatus == null) {
        break missingId;
      }

      id = R.id.tv_response_time;
      TextView tvResponseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseTime == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      return new ItemCommandRecordBinding((LinearLayout) rootView, ivOval, tvCommandDate,
          tvCommandType, tvResponseInfo, tvResponseStatus, tvResponseTime, tvSendTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
