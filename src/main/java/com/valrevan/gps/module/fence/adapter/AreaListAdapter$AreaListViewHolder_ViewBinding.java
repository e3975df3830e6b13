/*
 * Binds the three views of an area list row to the holder's fields when it is constructed, and
 * sets them back to null on unbind. The constructor must run before the fields are read, and
 * unbind may run only once.
 */
package com.valrevan.gps.module.fence.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrevan.R;

public class AreaListAdapter$AreaListViewHolder_ViewBinding implements Unbinder {
  private AreaListAdapter.AreaListViewHolder target;

  public AreaListAdapter$AreaListViewHolder_ViewBinding(AreaListAdapter.AreaListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type. The
    // quoted field name goes into that error message.
    target.tvInitial = Utils.findRequiredViewAsType(source, R.id.tv_initial, "field 'tvInitial'", TextView.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChecked'", ImageView.class);
  }

  @Override
  public void unbind() {
    AreaListAdapter.AreaListViewHolder target = this.target;
    // A second unbind fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInitial = null;
    target.tvAreaName = null;
    target.ivChecked = null;
  }
}
