/*
 * Binds its layout resource to typed view references: inflate expands the layout and hands the
 * root to bind, which looks up six required descendants by id and passes them with the root to the
 * private constructor. The root must be a LinearLayout, since it is used both as getRoot() and as
 * historyPointLv. An absent descendant stops bind with a NullPointerException naming the first
 * missing id.
 */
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

public final class HistoryProgressStopPointBaiduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView carNameIv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView endTv;

  /**
   * The same object as the root, not a child; bind reuses the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout historyPointLv;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView stayTimeTv;

  private HistoryProgressStopPointBaiduBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull ImageView carNameIv, @NonNull ImageView deleteIv,
      @NonNull TextView endTv, @NonNull LinearLayout historyPointLv, @NonNull TextView startTv,
      @NonNull TextView stayTimeTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.carNameIv = carNameIv;
    this.deleteIv = deleteIv;
    this.endTv = endTv;
    this.historyPointLv = historyPointLv;
    this.startTv = startTv;
    this.stayTimeTv = stayTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryProgressStopPointBaiduBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload: the view comes back detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryProgressStopPointBaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params; attaching is left to addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.history_progress_stop_point_baidu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryProgressStopPointBaiduBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching and breaks here on null, so id holds the first failure;
    // with addressTv and endTv both absent, addressTv is named.
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.carName_Iv;
      ImageView carNameIv = ViewBindings.findChildViewById(rootView, id);
      if (carNameIv == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.endTv;
      TextView endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      // Unchecked cast of the root; a root that is not a LinearLayout throws ClassCastException
      // before startTv and stayTimeTv are searched.
      LinearLayout historyPointLv = (LinearLayout) rootView;

      id = R.id.startTv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.stayTimeTv;
      TextView stayTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeTv == null) {
        break missingId;
      }

      return new HistoryProgressStopPointBaiduBinding((LinearLayout) rootView, addressTv, carNameIv,
          deleteIv, endTv, historyPointLv, startTv, stayTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
