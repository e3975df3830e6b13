/*
 * Binds the views of the fragment_voice layout, whose root is a ConstraintLayout, so callers use
 * typed fields rather than id lookups. The inflate overloads inflate the layout and pass its root
 * to bind, while bind can also be called directly on a root that was inflated elsewhere. bind
 * resolves twenty-one child views one by one in a fixed order and stops at the first that is
 * absent, throwing an exception that names its id. If all are found, the root and every child go
 * into a single immutable instance whose fields are final and set only in the constructor.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.valrevan.gps.base.list.XRecyclerView;

public final class FragmentVoiceBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; it is not looked up by id but taken from the view
     * passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnDel;

    /**
     * Declared as a TextView, so only TextView methods are reachable through it even though btnDel
     * and btnShare are Buttons.
     */
    @NonNull
    public final TextView btnDelAll;

    @NonNull
    public final Button btnShare;

    @NonNull
    public final CheckBox cbSort;

    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivPlayAll;

    @NonNull
    public final ImageView ivRobot;

    @NonNull
    public final ImageView ivVoiceStatus;

    @NonNull
    public final RelativeLayout rlUpdate;

    @NonNull
    public final TextView tvCancelOperate;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDayLong;

    @NonNull
    public final TextView tvUpdate;

    @NonNull
    public final TextView tvVoiceSize;

    @NonNull
    public final TextView tvVoiceStatus;

    @NonNull
    public final RelativeLayout viewBottom;

    @NonNull
    public final RelativeLayout viewOperate;

    /**
     * Uses the list type from the app's own base package; the lookup's result is assigned to this
     * type, so the view under view_recycler must be an XRecyclerView.
     */
    @NonNull
    public final XRecyclerView viewRecycler;

    @NonNull
    public final LinearLayout viewRight;

    /**
     * A ConstraintLayout nested inside the layout and found by id, distinct from rootView.
     */
    @NonNull
    public final ConstraintLayout viewTop;

    /**
     * Called only at the end of bind, once every lookup has produced a non-null view, so no field
     * here is ever null.
     */
    private FragmentVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDel,
            @NonNull TextView btnDelAll, @NonNull Button btnShare, @NonNull CheckBox cbSort,
            @NonNull ImageView ivCalendar, @NonNull ImageView ivEdit,
            @NonNull ImageView ivPlayAll, @NonNull ImageView ivRobot,
            @NonNull ImageView ivVoiceStatus, @NonNull RelativeLayout rlUpdate,
            @NonNull TextView tvCancelOperate, @NonNull TextView tvDate,
            @NonNull TextView tvDayLong, @NonNull TextView tvUpdate, @NonNull TextView tvVoiceSize,
            @NonNull TextView tvVoiceStatus, @NonNull RelativeLayout viewBottom,
            @NonNull RelativeLayout viewOperate, @NonNull XRecyclerView viewRecycler,
            @NonNull LinearLayout viewRight, @NonNull ConstraintLayout viewTop) {
        this.rootView = rootView;
        this.btnDel = btnDel;
        this.btnDelAll = btnDelAll;
        this.btnShare = btnShare;
        this.cbSort = cbSort;
        this.ivCalendar = ivCalendar;
        this.ivEdit = ivEdit;
        this.ivPlayAll = ivPlayAll;
        this.ivRobot = ivRobot;
        this.ivVoiceStatus = ivVoiceStatus;
        this.rlUpdate = rlUpdate;
        this.tvCancelOperate = tvCancelOperate;
        this.tvDate = tvDate;
        this.tvDayLong = tvDayLong;
        this.tvUpdate = tvUpdate;
        this.tvVoiceSize = tvVoiceSize;
        this.tvVoiceStatus = tvVoiceStatus;
        this.viewBottom = viewBottom;
        this.viewOperate = viewOperate;
        this.viewRecycler = viewRecycler;
        this.viewRight = viewRight;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attachment; the caller must
        // attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent can still shape the layout params while bind
        // receives the layout root. attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup below searches under rootView by id; the order decides which id is reported
     * when several are missing.
     */
    @NonNull
    public static FragmentVoiceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id
        // already set, rather than repeating the throw twenty-one times.
        missingId: {
            id = R.id.btn_del;
            // The view under btn_del must be a Button, since the lookup result is assigned to that
            // type; another class fails with a ClassCastException here.
            Button btnDel = ViewBindings.findChildViewById(rootView, id);
            if (btnDel == null) {
                break missingId;
            }

            id = R.id.btn_del_all;
            // A plain TextView is enough here; a Button would also be accepted, because Button
            // extends TextView.
            TextView btnDelAll = ViewBindings.findChildViewById(rootView, id);
            if (btnDelAll == null) {
                break missingId;
            }

            id = R.id.btn_share;
            Button btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.cb_sort;
            // The view under cb_sort must be a CheckBox for this assignment to succeed.
            CheckBox cbSort = ViewBindings.findChildViewById(rootView, id);
            if (cbSort == null) {
                break missingId;
            }

            id = R.id.iv_calendar;
            ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ivCalendar == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_play_all;
            ImageView ivPlayAll = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayAll == null) {
                break missingId;
            }

            id = R.id.iv_robot;
            ImageView ivRobot = ViewBindings.findChildViewById(rootView, id);
            if (ivRobot == null) {
                break missingId;
            }

            id = R.id.iv_voice_status;
            ImageView ivVoiceStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceStatus == null) {
                break missingId;
            }

            id = R.id.rl_update;
            // A layout container, not a text view, despite sitting among the tv fields in the
            // constructor order.
            RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
            if (rlUpdate == null) {
                break missingId;
            }

            id = R.id.tv_cancel_operate;
            TextView tvCancelOperate = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelOperate == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_day_long;
            TextView tvDayLong = ViewBindings.findChildViewById(rootView, id);
            if (tvDayLong == null) {
                break missingId;
            }

            id = R.id.tv_update;
            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            id = R.id.tv_voice_size;
            TextView tvVoiceSize = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceSize == null) {
                break missingId;
            }

            id = R.id.tv_voice_status;
            TextView tvVoiceStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceStatus == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            RelativeLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_operate;
            RelativeLayout viewOperate = ViewBindings.findChildViewById(rootView, id);
            if (viewOperate == null) {
                break missingId;
            }

            id = R.id.view_recycler;
            // Fails with a ClassCastException if the view under view_recycler is some other list
            // widget.
            XRecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
            if (viewRecycler == null) {
                break missingId;
            }

            id = R.id.view_right;
            LinearLayout viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            id = R.id.view_top;
            // The last lookup; reaching past it means all twenty-one required views exist.
            ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all lookups, so a root of
            // another type is detected only once every child has been found.
            return new FragmentVoiceBinding((ConstraintLayout) rootView, btnDel, btnDelAll,
                    btnShare, cbSort, ivCalendar, ivEdit, ivPlayAll, ivRobot, ivVoiceStatus,
                    rlUpdate, tvCancelOperate, tvDate, tvDayLong, tvUpdate, tvVoiceSize,
                    tvVoiceStatus, viewBottom, viewOperate, viewRecycler, viewRight, viewTop);
        }
        // id names the first missing view. For example, if only tv_date is absent, the checks
        // through tv_cancel_operate pass, id is set to R.id.tv_date and the break lands here,
        // giving a message ending in package:id/tv_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
