/*
 * Assigns CommWindow's annotated view fields from a source view and clears them again on unbind; a
 * missing view or a wrong type makes the lookup fail with the quoted field name.
 */
package com.valrevan.gps.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrevan.R;

public class CommWindow_ViewBinding implements Unbinder {
  private CommWindow target;

  public CommWindow_ViewBinding(CommWindow target, View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.board_common_text_1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.board_common_text_2, "field 'text2'", TextView.class);
    target.board_2 = Utils.findRequiredViewAsType(source, R.id.board_common_btn_2, "field 'board_2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommWindow target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.board_2 = null;
  }
}
