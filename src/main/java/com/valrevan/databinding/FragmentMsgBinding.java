/*
 * Binds the fragment_msg layout, whose root is a DrawerLayout, to typed references for an alarm
 * panel, a message list and a search bar. inflate inflates the layout and delegates to bind. bind
 * finds the three children by id and throws a NullPointerException naming the first absent one, so
 * every field of a returned binding is non-null. The root is exposed twice, through getRoot and as
 * viewDrawer.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.base.list.XRecyclerView;
import com.valrevan.gps.widget.AlarmPanelView;
import com.valrevan.gps.widget.MsgSearchView;

/**
 * 消息列表主页面（fragment_msg.xml）的 ViewBinding 类，
 * 对应 DrawerLayout 根节点、告警面板、消息列表和搜索栏。
 */
public final class FragmentMsgBinding implements ViewBinding {
  /**
   * The same object as viewDrawer; it is kept separately so that getRoot can return it.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * 根抽屉布局。
   */
  @NonNull
  public final DrawerLayout viewDrawer;

  /**
   * 告警面板。
   */
  @NonNull
  public final AlarmPanelView viewPanel;

  /**
   * 消息列表。
   */
  @NonNull
  public final XRecyclerView viewRecycler;

  /**
   * 消息搜索栏。
   */
  @NonNull
  public final MsgSearchView viewSearch;

  private FragmentMsgBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout viewDrawer,
      @NonNull AlarmPanelView viewPanel, @NonNull XRecyclerView viewRecycler,
      @NonNull MsgSearchView viewSearch) {
    this.rootView = rootView;
    this.viewDrawer = viewDrawer;
    this.viewPanel = viewPanel;
    this.viewRecycler = viewRecycler;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, and adds the view
   * manually when attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId:
    {
      // The drawer is the root itself, so it is cast rather than searched for. A root of any other
      // type throws ClassCastException before any child lookup runs.
      DrawerLayout viewDrawer = (DrawerLayout) rootView;

      id = R.id.view_panel;
      AlarmPanelView viewPanel = ViewBindings.findChildViewById(rootView, id);
      if (viewPanel == null) {
        // Lookups run panel, then recycler, then search. If view_panel is missing, id still holds
        // its id when control reaches the throw, and the later two are never checked.
        break missingId;
      }

      id = R.id.view_recycler;
      XRecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycler == null) {
        break missingId;
      }

      id = R.id.view_search;
      MsgSearchView viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      return new FragmentMsgBinding((DrawerLayout) rootView, viewDrawer, viewPanel, viewRecycler,
          viewSearch);
    }
    // Turns the last id tried into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
