/*
 * Wraps the dialog_tips_record layout in typed fields, mixing plain widgets with two nested
 * bindings. inflate builds the tree and passes its root to bind, which resolves eight ids in
 * order: iv_cancel, line1, line2, tv_agree, tv_alarm, tv_content, tv_title, view_content. line1
 * and line2 are each wrapped as a LineF6f6f61DpHeightBinding as soon as they are found, so line2
 * is not looked up until line1 has been bound. A missing id ends bind with a NullPointerException
 * naming it, and no binding is returned.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class DialogTipsRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Holds the binding built from the line1 view rather than the view itself. line2 is held the
   * same way, through its own separate binding instance.
   */
  @NonNull
  public final LineF6f6f61DpHeightBinding line1;

  @NonNull
  public final LineF6f6f61DpHeightBinding line2;

  @NonNull
  public final TextView tvAgree;

  /**
   * Declared as AppCompatTextView while tvAgree is a plain TextView. The view under each id must
   * match its declared class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAlarm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RelativeLayout viewContent;

  private DialogTipsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull LineF6f6f61DpHeightBinding line1,
      @NonNull LineF6f6f61DpHeightBinding line2, @NonNull TextView tvAgree,
      @NonNull AppCompatTextView tvAlarm, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle, @NonNull RelativeLayout viewContent) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.line1 = line1;
    this.line2 = line2;
    this.tvAgree = tvAgree;
    this.tvAlarm = tvAlarm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. The root joins parent in the check below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tips_record, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsRecordBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Any miss breaks out with id still set to that lookup. If tv_agree and view_content are both
    // absent, the message names tv_agree because it is checked first.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }
      // LineF6f6f61DpHeightBinding.bind runs before the next lookup, so it is called on line1 even
      // if a later id turns out to be missing.
      LineF6f6f61DpHeightBinding binding_line1 = LineF6f6f61DpHeightBinding.bind(line1);

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }
      LineF6f6f61DpHeightBinding binding_line2 = LineF6f6f61DpHeightBinding.bind(line2);

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      AppCompatTextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      RelativeLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new DialogTipsRecordBinding((ConstraintLayout) rootView, ivCancel, binding_line1,
          binding_line2, tvAgree, tvAlarm, tvContent, tvTitle, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
