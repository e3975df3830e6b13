package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.valrevan.R;
import com.valrevan.gps.base.list.XRecyclerView;
import com.valrevan.gps.widget.NavigationView;

/**
 * Binds activity_msg_setting (push settings screen).
 */
public final class ActivityMsgSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NavigationView viewNavigation;
  @NonNull
  public final SwitchCompat swPush;
  @NonNull
  public final SwitchCompat swDisturb;
  @NonNull
  public final TextView tvRing;
  @NonNull
  public final XRecyclerView viewRecycler;

  private ActivityMsgSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    viewNavigation = rootView.findViewById(R.id.view_navigation);
    swPush = rootView.findViewById(R.id.sw_push);
    swDisturb = rootView.findViewById(R.id.sw_disturb);
    tvRing = rootView.findViewById(R.id.tv_ring);
    viewRecycler = rootView.findViewById(R.id.view_recycler);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_msg_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivityMsgSettingBinding((LinearLayout) root);
  }
}
