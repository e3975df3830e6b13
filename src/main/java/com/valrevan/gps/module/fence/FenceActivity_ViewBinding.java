/*
 * Wires FenceActivity's four view fields and three listeners from a root view, either the window's
 * decor view or a given source. Clicks on fence_TypeLv and iv_back go to onViewClicked through
 * debouncing listeners. Editor actions on searchEt go to onSearch, whose return value decides
 * whether the action is consumed. unbind nulls the fields and detaches every listener.
 */
package com.valrevan.gps.module.fence;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrevan.R;
import com.valrevan.gps.widget.FenceTypeSwitchView;

public class FenceActivity_ViewBinding implements Unbinder {
  private FenceActivity target;

  /**
   * The listened views are kept here because iv_back and searchEt are not fields of the activity,
   * yet unbind must still detach their listeners.
   */
  private View fenceTypeLvView;
  private View ivBackView;
  private View searchEtView;

  public FenceActivity_ViewBinding(FenceActivity target) {
    // Uses the decor view as the root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FenceActivity_ViewBinding(final FenceActivity target, View source) {
    this.target = target;

    View view;
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.fence_typeIv = Utils.findRequiredViewAsType(source, R.id.fence_typeIv, "field 'fence_typeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fence_TypeLv, "field 'fence_TypeLv' and method 'onViewClicked'");
    target.fence_TypeLv = Utils.castView(view, R.id.fence_TypeLv, "field 'fence_TypeLv'", LinearLayout.class);
    fenceTypeLvView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fenceTypeSwitchView = Utils.findRequiredViewAsType(source, R.id.fence_switch_view, "field 'fenceTypeSwitchView'", FenceTypeSwitchView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // searchEt gets only a listener and no field. It must be a TextView or a subclass such as
    // EditText for the cast below.
    view = Utils.findRequiredView(source, R.id.searchEt, "method 'onSearch'");
    searchEtView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The value onSearch returns tells the TextView whether the action was handled.
        return target.onSearch(p0, p1, p2);
      }
    });
  }

  @Override
  public void unbind() {
    FenceActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.fence_typeIv = null;
    target.fence_TypeLv = null;
    target.fenceTypeSwitchView = null;

    // Detaching the listeners removes the anonymous listeners, and with them their captured
    // reference to the activity.
    fenceTypeLvView.setOnClickListener(null);
    fenceTypeLvView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ((TextView) searchEtView).setOnEditorActionListener(null);
    searchEtView = null;
  }
}
