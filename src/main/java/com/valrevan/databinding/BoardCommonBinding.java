/*
 * Binds the board_common layout to typed fields for two LinearLayout buttons, a cancel TextView
 * and two TextViews, under a FrameLayout root. inflate inflates the layout and calls bind, and
 * bind resolves the five ids in a fixed order, stopping at the first one missing. Since the
 * constructor is private and called only from bind, every field of a returned binding is a
 * non-null view from the same tree.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

/**
 * Field names keep the spelling of their layout ids, for example boardCommonCancleBtn for
 * board_common_cancle_btn.
 */
public final class BoardCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout boardCommonBtn1;

  @NonNull
  public final LinearLayout boardCommonBtn2;

  @NonNull
  public final TextView boardCommonCancleBtn;

  @NonNull
  public final TextView boardCommonText1;

  @NonNull
  public final TextView boardCommonText2;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private BoardCommonBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout boardCommonBtn1, @NonNull LinearLayout boardCommonBtn2,
      @NonNull TextView boardCommonCancleBtn, @NonNull TextView boardCommonText1,
      @NonNull TextView boardCommonText2) {
    this.rootView = rootView;
    this.boardCommonBtn1 = boardCommonBtn1;
    this.boardCommonBtn2 = boardCommonBtn2;
    this.boardCommonCancleBtn = boardCommonCancleBtn;
    this.boardCommonText1 = boardCommonText1;
    this.boardCommonText2 = boardCommonText2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only to build layout params; attaching is
    // done by addView in the branch below.
    View root = inflater.inflate(R.layout.board_common, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardCommonBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run in declaration order and id is assigned before each one, so the first
    // missing view is the one reported. For example, if board_common_cancle_btn is absent, both
    // button lookups succeed, id stops at R.id.board_common_cancle_btn, and that name goes into
    // the exception.
    missingId: {
      id = R.id.board_common_btn_1;
      LinearLayout boardCommonBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (boardCommonBtn1 == null) {
        break missingId;
      }

      id = R.id.board_common_btn_2;
      LinearLayout boardCommonBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (boardCommonBtn2 == null) {
        break missingId;
      }

      id = R.id.board_common_cancle_btn;
      TextView boardCommonCancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (boardCommonCancleBtn == null) {
        break missingId;
      }

      id = R.id.board_common_text_1;
      TextView boardCommonText1 = ViewBindings.findChildViewById(rootView, id);
      if (boardCommonText1 == null) {
        break missingId;
      }

      id = R.id.board_common_text_2;
      TextView boardCommonText2 = ViewBindings.findChildViewById(rootView, id);
      if (boardCommonText2 == null) {
        break missingId;
      }

      // This line needs all five lookups to have succeeded, and the root must be a FrameLayout, or
      // the cast throws ClassCastException.
      return new BoardCommonBinding((FrameLayout) rootView, boardCommonBtn1, boardCommonBtn2,
          boardCommonCancleBtn, boardCommonText1, boardCommonText2);
    }
    // Reached only through a break, so id is the id that returned null, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
