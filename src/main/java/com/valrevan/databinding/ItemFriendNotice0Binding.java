/*
 * Binds the item_friend_notice_0 layout, whose ConstraintLayout root holds a check box, two
 * images, a plain view named line1 and six text views. Either inflate overload creates the tree
 * and passes it to bind. bind resolves the ten children in a fixed order and either returns a
 * fully populated instance or throws, naming the first absent id. Fields are final and set once,
 * so a binding keeps pointing at the same views for its whole life.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ItemFriendNotice0Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivRemind;

    /**
     * Typed as plain View, so bind accepts any view class under id line1, and callers get only
     * View methods on it.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvInviteState;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    /**
     * Callers cannot build this directly. bind is its only caller, and it passes each reference
     * only after checking that it is not null.
     */
    private ItemFriendNotice0Binding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
            @NonNull ImageView ivHeader, @NonNull ImageView ivRemind, @NonNull View line1, @NonNull TextView tvInfo,
            @NonNull TextView tvInviteState, @NonNull TextView tvName, @NonNull TextView tvPhone,
            @NonNull TextView tvTime, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.ivHeader = ivHeader;
        this.ivRemind = ivRemind;
        this.line1 = line1;
        this.tvInfo = tvInfo;
        this.tvInviteState = tvInviteState;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendNotice0Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root has no parent layout
        // params until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendNotice0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always false in the inflater call, so the returned view is the item root,
        // not the parent. When attachToParent is true, the root is added by hand, and a null
        // parent then fails at addView.
        View root = inflater.inflate(R.layout.item_friend_notice_0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendNotice0Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the same order as the fields. If tv_phone and tv_time were both absent,
        // id would hold R.id.tv_phone at the break, so that is the id reported.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_remind;
            ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
            if (ivRemind == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_invite_state;
            TextView tvInviteState = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteState == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemFriendNotice0Binding((ConstraintLayout) rootView, checkBox, ivHeader, ivRemind, line1,
                    tvInfo, tvInviteState, tvName, tvPhone, tvTime, tvType);
        }
        // Converts the last attempted id into its full resource name for the message; this line
        // runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
