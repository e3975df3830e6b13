/*
 * Binds the instruction filter layout to typed fields. The layout's root is a ScrollView holding
 * reset and confirm buttons, three command check boxes, three LabelsView groups, two containers
 * and the status, time and type text views. You get an instance from inflate or from bind. inflate
 * builds the tree from R.layout.layout_instruction_filter and then calls bind. bind works on a
 * tree that already exists: it looks up every child by id in a fixed order. It returns a binding
 * only after every view field has passed a null check, and otherwise throws at the first id it
 * cannot find.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.valrevan.R;

/**
 * The constructor is private, so instances come only from bind. The fields are final, so a binding
 * keeps pointing at the views found when it was created, even if the tree changes later.
 */
public final class LayoutInstructionFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a ScrollView rather than a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CheckBox cbCommandCustomize;

  @NonNull
  public final CheckBox cbCommandQuery;

  @NonNull
  public final CheckBox cbCommandSetting;

  @NonNull
  public final LabelsView lbInstructionTime;

  @NonNull
  public final LabelsView lbOnlineOrOfflineType;

  @NonNull
  public final LabelsView lbStatusType;

  @NonNull
  public final LinearLayout llTimeChoose;

  @NonNull
  public final RelativeLayout rlTypeContainer;

  @NonNull
  public final TextView tvStatusExpired;

  @NonNull
  public final TextView tvStatusFailure;

  @NonNull
  public final TextView tvStatusNoResponse;

  @NonNull
  public final TextView tvStatusSent;

  @NonNull
  public final TextView tvStatusSuccess;

  @NonNull
  public final TextView tvStatusUnsent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeChoseEnd;

  @NonNull
  public final TextView tvTimeChoseStart;

  @NonNull
  public final TextView tvTimeLast30Days;

  @NonNull
  public final TextView tvTimeLast7Days;

  @NonNull
  public final TextView tvTimeToday;

  @NonNull
  public final TextView tvTypeCommand;

  @NonNull
  public final TextView tvTypeOffline;

  @NonNull
  public final TextView tvTypeOnline;

  @NonNull
  public final TextView tvTypeOnlineOrOffline;

  @NonNull
  public final TextView tvTypeStatus;

  /**
   * Only assigns references, because all lookups and null checks happen in bind before this runs.
   * The argument order must match the call at the end of bind: most parameters share the types
   * TextView or CheckBox, so a swapped pair would still compile and would bind the wrong views.
   */
  private LayoutInstructionFilterBinding(@NonNull ScrollView rootView, @NonNull Button btnReset,
      @NonNull Button btnSure, @NonNull CheckBox cbCommandCustomize, @NonNull CheckBox cbCommandQuery,
      @NonNull CheckBox cbCommandSetting, @NonNull LabelsView lbInstructionTime,
      @NonNull LabelsView lbOnlineOrOfflineType, @NonNull LabelsView lbStatusType,
      @NonNull LinearLayout llTimeChoose, @NonNull RelativeLayout rlTypeContainer,
      @NonNull TextView tvStatusExpired, @NonNull TextView tvStatusFailure,
      @NonNull TextView tvStatusNoResponse, @NonNull TextView tvStatusSent,
      @NonNull TextView tvStatusSuccess, @NonNull TextView tvStatusUnsent, @NonNull TextView tvTime,
      @NonNull TextView tvTimeChoseEnd, @NonNull TextView tvTimeChoseStart,
      @NonNull TextView tvTimeLast30Days, @NonNull TextView tvTimeLast7Days,
      @NonNull TextView tvTimeToday, @NonNull TextView tvTypeCommand, @NonNull TextView tvTypeOffline,
      @NonNull TextView tvTypeOnline, @NonNull TextView tvTypeOnlineOrOffline,
      @NonNull TextView tvTypeStatus) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.cbCommandCustomize = cbCommandCustomize;
    this.cbCommandQuery = cbCommandQuery;
    this.cbCommandSetting = cbCommandSetting;
    this.lbInstructionTime = lbInstructionTime;
    this.lbOnlineOrOfflineType = lbOnlineOrOfflineType;
    this.lbStatusType = lbStatusType;
    this.llTimeChoose = llTimeChoose;
    this.rlTypeContainer = rlTypeContainer;
    this.tvStatusExpired = tvStatusExpired;
    this.tvStatusFailure = tvStatusFailure;
    this.tvStatusNoResponse = tvStatusNoResponse;
    this.tvStatusSent = tvStatusSent;
    this.tvStatusSuccess = tvStatusSuccess;
    this.tvStatusUnsent = tvStatusUnsent;
    this.tvTime = tvTime;
    this.tvTimeChoseEnd = tvTimeChoseEnd;
    this.tvTimeChoseStart = tvTimeChoseStart;
    this.tvTimeLast30Days = tvTimeLast30Days;
    this.tvTimeLast7Days = tvTimeLast7Days;
    this.tvTimeToday = tvTimeToday;
    this.tvTypeCommand = tvTypeCommand;
    this.tvTypeOffline = tvTypeOffline;
    this.tvTypeOnline = tvTypeOnline;
    this.tvTypeOnlineOrOffline = tvTypeOnlineOrOffline;
    this.tvTypeStatus = tvTypeStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstructionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstructionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done by hand below, so bind always receives the layout's own
    // ScrollView root and not the parent.
    View root = inflater.inflate(R.layout.layout_instruction_filter, parent, false);
    // When attachToParent is true the parent must be non-null; with a null parent, addView is
    // called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. rootView must be a ScrollView with every listed id
   * somewhere beneath it, or this method throws.
   */
  @NonNull
  public static LayoutInstructionFilterBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so after a failed lookup it still holds the id of the
    // missing view for the error message below the block.
    int id;
    // Labeled block used as a single exit. Any missing view breaks out to the throw below, while a
    // complete set of views returns from inside the block.
    missingId: {
      id = R.id.btn_reset;
      // ViewBindings.findChildViewById returns null when no view under rootView has this id.
      // Assigning the result to a Button casts it, so a view of another class with this id fails
      // with ClassCastException instead of returning null.
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cb_command_customize;
      CheckBox cbCommandCustomize = ViewBindings.findChildViewById(rootView, id);
      if (cbCommandCustomize == null) {
        break missingId;
      }

      id = R.id.cb_command_query;
      CheckBox cbCommandQuery = ViewBindings.findChildViewById(rootView, id);
      if (cbCommandQuery == null) {
        break missingId;
      }

      id = R.id.cb_command_setting;
      CheckBox cbCommandSetting = ViewBindings.findChildViewById(rootView, id);
      if (cbCommandSetting == null) {
        break missingId;
      }

      // The three LabelsView fields are only checked for presence. bind sets no labels, selections
      // or listeners on them.
      id = R.id.lb_instruction_time;
      LabelsView lbInstructionTime = ViewBindings.findChildViewById(rootView, id);
      if (lbInstructionTime == null) {
        break missingId;
      }

      id = R.id.lb_online_or_offline_type;
      LabelsView lbOnlineOrOfflineType = ViewBindings.findChildViewById(rootView, id);
      if (lbOnlineOrOfflineType == null) {
        break missingId;
      }

      id = R.id.lb_status_type;
      LabelsView lbStatusType = ViewBindings.findChildViewById(rootView, id);
      if (lbStatusType == null) {
        break missingId;
      }

      id = R.id.ll_time_choose;
      LinearLayout llTimeChoose = ViewBindings.findChildViewById(rootView, id);
      if (llTimeChoose == null) {
        break missingId;
      }

      id = R.id.rl_type_container;
      RelativeLayout rlTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeContainer == null) {
        break missingId;
      }

      id = R.id.tv_status_expired;
      TextView tvStatusExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusExpired == null) {
        break missingId;
      }

      id = R.id.tv_status_failure;
      TextView tvStatusFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusFailure == null) {
        break missingId;
      }

      id = R.id.tv_status_no_response;
      TextView tvStatusNoResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNoResponse == null) {
        break missingId;
      }

      id = R.id.tv_status_sent;
      TextView tvStatusSent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSent == null) {
        break missingId;
      }

      id = R.id.tv_status_success;
      TextView tvStatusSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSuccess == null) {
        break missingId;
      }

      id = R.id.tv_status_unsent;
      TextView tvStatusUnsent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusUnsent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_chose_end;
      TextView tvTimeChoseEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeChoseEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_chose_start;
      TextView tvTimeChoseStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeChoseStart == null) {
        break missingId;
      }

      id = R.id.tv_time_last_30_days;
      TextView tvTimeLast30Days = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLast30Days == null) {
        break missingId;
      }

      id = R.id.tv_time_last_7_days;
      TextView tvTimeLast7Days = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLast7Days == null) {
        break missingId;
      }

      id = R.id.tv_time_today;
      TextView tvTimeToday = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeToday == null) {
        break missingId;
      }

      id = R.id.tv_type_command;
      TextView tvTypeCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCommand == null) {
        break missingId;
      }

      id = R.id.tv_type_offline;
      TextView tvTypeOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOffline == null) {
        break missingId;
      }

      id = R.id.tv_type_online;
      TextView tvTypeOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOnline == null) {
        break missingId;
      }

      id = R.id.tv_type_online_or_offline;
      TextView tvTypeOnlineOrOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOnlineOrOffline == null) {
        break missingId;
      }

      id = R.id.tv_type_status;
      TextView tvTypeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeStatus == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast throws ClassCastException if the root
      // of the given tree is not a ScrollView, even though every child was found.
      return new LayoutInstructionFilterBinding((ScrollView) rootView, btnReset, btnSure,
          cbCommandCustomize, cbCommandQuery, cbCommandSetting, lbInstructionTime,
          lbOnlineOrOfflineType, lbStatusType, llTimeChoose, rlTypeContainer, tvStatusExpired,
          tvStatusFailure, tvStatusNoResponse, tvStatusSent, tvStatusSuccess, tvStatusUnsent, tvTime,
          tvTimeChoseEnd, tvTimeChoseStart, tvTimeLast30Days, tvTimeLast7Days, tvTimeToday,
          tvTypeCommand, tvTypeOffline, tvTypeOnline, tvTypeOnlineOrOffline, tvTypeStatus);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, if btn_reset
    // is found but btn_sure is not, id still holds R.id.btn_sure at the break, and the message
    // ends in id/btn_sure.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a tree lacking a view fails at
    // bind time instead of at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
