/*
 * Wraps the fragment_mine layout, a ConstraintLayout root, and exposes eighteen required child
 * views as final fields. Either inflate overload inflates the layout and passes the result to
 * bind, and bind can also be called directly on a view that is already inflated. bind looks up
 * every child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id. The constructor is private and is only reached after
 * every lookup has succeeded, so every field of a returned binding is non-null. The instance holds
 * no other state: callers read the public fields and show getRoot.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

/**
 * 我的界面（fragment_mine.xml）的 ViewBinding 类。
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * 根视图（约束布局）。
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 关联好友布局。
   */
  @NonNull
  public final RelativeLayout correlationFriend;

  /**
   * 箭头图标。
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * 用户标签图标。
   */
  @NonNull
  public final ImageView ivLabel;

  /**
   * 用户头像图片视图。
   */
  @NonNull
  public final ImageView ivUserHeader;

  /**
   * 昵称文本视图。
   */
  @NonNull
  public final TextView tvName;

  /**
   * 密码文本视图。
   */
  @NonNull
  public final TextView tvPsw;

  /**
   * 机器人文本视图。
   */
  @NonNull
  public final TextView tvRobot;

  /**
   * 用户名文本视图。
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * 版本信息文本视图。
   */
  @NonNull
  public final TextView tvVersion;

  /**
   * “关于”布局。
   */
  @NonNull
  public final RelativeLayout viewAbout;

  /**
   * 背景视图。
   */
  @NonNull
  public final View viewBg;

  /**
   * 设备管理布局。
   */
  @NonNull
  public final RelativeLayout viewDevice;

  /**
   * 登出布局。
   */
  @NonNull
  public final RelativeLayout viewLoginOut;

  /**
   * 名称布局。
   */
  @NonNull
  public final LinearLayout viewName;

  /**
   * 订单管理布局。
   */
  @NonNull
  public final RelativeLayout viewOrder;

  /**
   * 用户权限布局。
   */
  @NonNull
  public final RelativeLayout viewPermission;

  /**
   * 服务商信息布局。
   */
  @NonNull
  public final RelativeLayout viewProvider;

  /**
   * 修改密码布局。
   */
  @NonNull
  public final RelativeLayout viewPsw;

  /**
   * Private so that bind is the only way to get an instance, which means every argument was
   * null-checked first; it only stores the references and does no lookup of its own.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout correlationFriend, @NonNull ImageView ivArrow,
      @NonNull ImageView ivLabel, @NonNull ImageView ivUserHeader, @NonNull TextView tvName,
      @NonNull TextView tvPsw, @NonNull TextView tvRobot, @NonNull TextView tvUserName,
      @NonNull TextView tvVersion, @NonNull RelativeLayout viewAbout, @NonNull View viewBg,
      @NonNull RelativeLayout viewDevice, @NonNull RelativeLayout viewLoginOut,
      @NonNull LinearLayout viewName, @NonNull RelativeLayout viewOrder,
      @NonNull RelativeLayout viewPermission, @NonNull RelativeLayout viewProvider,
      @NonNull RelativeLayout viewPsw) {
    this.rootView = rootView;
    this.correlationFriend = correlationFriend;
    this.ivArrow = ivArrow;
    this.ivLabel = ivLabel;
    this.ivUserHeader = ivUserHeader;
    this.tvName = tvName;
    this.tvPsw = tvPsw;
    this.tvRobot = tvRobot;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
    this.viewAbout = viewAbout;
    this.viewBg = viewBg;
    this.viewDevice = viewDevice;
    this.viewLoginOut = viewLoginOut;
    this.viewName = viewName;
    this.viewOrder = viewOrder;
    this.viewPermission = viewPermission;
    this.viewProvider = viewProvider;
    this.viewPsw = viewPsw;
  }

  /**
   * Returns the same ConstraintLayout that bind received, and every public child field lives
   * inside it, so this is the view to attach or hand back as the fragment's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * container and stays detached, so the caller must add it somewhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so layout params are still computed
   * from parent, then adds the root by hand only when attachToParent is true. A null parent
   * combined with attachToParent true reaches addView on null and throws. The result always comes
   * from bind, so the same missing-view checks apply.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of fragment_mine. It is cast only at the end, so a
   * root of another type throws ClassCastException after all child lookups have passed.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a check breaks out it still identifies the
    // view that was missing.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out of it, skips the return,
    // and lands on the throw below.
    missingId:
    {
      id = R.id.correlation_friend;
      RelativeLayout correlationFriend = ViewBindings.findChildViewById(rootView, id);
      // Every lookup repeats this pattern: set id, search the children of rootView, break on null.
      // For example, if tv_name is absent, the first four lookups succeed, id is set to tv_name's
      // id, this kind of check breaks, and the exception names tv_name.
      if (correlationFriend == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      ImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_psw;
      TextView tvPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvPsw == null) {
        break missingId;
      }

      id = R.id.tv_robot;
      TextView tvRobot = ViewBindings.findChildViewById(rootView, id);
      if (tvRobot == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_about;
      RelativeLayout viewAbout = ViewBindings.findChildViewById(rootView, id);
      if (viewAbout == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_device;
      RelativeLayout viewDevice = ViewBindings.findChildViewById(rootView, id);
      if (viewDevice == null) {
        break missingId;
      }

      id = R.id.view_login_out;
      RelativeLayout viewLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginOut == null) {
        break missingId;
      }

      id = R.id.view_name;
      LinearLayout viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_order;
      RelativeLayout viewOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewOrder == null) {
        break missingId;
      }

      id = R.id.view_permission;
      RelativeLayout viewPermission = ViewBindings.findChildViewById(rootView, id);
      if (viewPermission == null) {
        break missingId;
      }

      id = R.id.view_provider;
      RelativeLayout viewProvider = ViewBindings.findChildViewById(rootView, id);
      if (viewProvider == null) {
        break missingId;
      }

      id = R.id.view_psw;
      RelativeLayout viewPsw = ViewBindings.findChildViewById(rootView, id);
      if (viewPsw == null) {
        break missingId;
      }

      // The cast and construction happen only once all eighteen lookups have returned non-null
      // views.
      return new FragmentMineBinding((ConstraintLayout) rootView, correlationFriend, ivArrow,
          ivLabel, ivUserHeader, tvName, tvPsw, tvRobot, tvUserName, tvVersion, viewAbout, viewBg,
          viewDevice, viewLoginOut, viewName, viewOrder, viewPermission, viewProvider, viewPsw);
    }
    // getResourceName yields the full package:type/entry form, so a missing tv_psw gives a message
    // ending in ":id/tv_psw".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
