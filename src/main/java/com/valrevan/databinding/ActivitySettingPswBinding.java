/*
 * Gives typed access to the views of the activity_setting_psw layout: two buttons, a message view,
 * two password views, a navigation view and a LinearLayout container. Each inflate overload
 * inflates the layout and passes the root to bind. bind finds all seven children in a fixed order
 * and builds the binding only if none is null. Otherwise it throws with the resource name of the
 * first missing id. The cast in bind requires a ConstraintLayout root.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;
import com.valrevan.gps.widget.PasswordView;
import com.valrevan.gps.widget.SpecialTextView;

/**
 * 密码设置
 */
public final class ActivitySettingPswBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind; it is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnJump;

    @NonNull
    public final Button btnPsw;

    @NonNull
    public final SpecialTextView tvMessage;

    /**
     * viewConfirmPsw and viewOldPsw share the PasswordView type but have separate ids, so each is
     * looked up and checked on its own.
     */
    @NonNull
    public final PasswordView viewConfirmPsw;

    @NonNull
    public final NavigationView viewNavigation;

    @NonNull
    public final PasswordView viewOldPsw;

    @NonNull
    public final LinearLayout viewPsw;

    /**
     * Private, so only bind creates instances, after it has checked every view.
     */
    private ActivitySettingPswBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnJump,
            @NonNull Button btnPsw, @NonNull SpecialTextView tvMessage,
            @NonNull PasswordView viewConfirmPsw, @NonNull NavigationView viewNavigation,
            @NonNull PasswordView viewOldPsw, @NonNull LinearLayout viewPsw) {
        this.rootView = rootView;
        this.btnJump = btnJump;
        this.btnPsw = btnPsw;
        this.tvMessage = tvMessage;
        this.viewConfirmPsw = viewConfirmPsw;
        this.viewNavigation = viewNavigation;
        this.viewOldPsw = viewOldPsw;
        this.viewPsw = viewPsw;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingPswBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingPswBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value; a non-null parent still supplies
        // layout params for it.
        View root = inflater.inflate(R.layout.activity_setting_psw, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingPswBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // On a break, id still holds the id that was being searched for. For example, with
        // btn_jump and btn_psw present but tv_message absent, the report names tv_message even if
        // later views are also missing.
        missingId: {
            id = R.id.btn_jump;
            Button btnJump = ViewBindings.findChildViewById(rootView, id);
            if (btnJump == null) {
                break missingId;
            }

            id = R.id.btn_psw;
            Button btnPsw = ViewBindings.findChildViewById(rootView, id);
            if (btnPsw == null) {
                break missingId;
            }

            id = R.id.tv_message;
            SpecialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.view_confirm_psw;
            PasswordView viewConfirmPsw = ViewBindings.findChildViewById(rootView, id);
            if (viewConfirmPsw == null) {
                break missingId;
            }

            id = R.id.view_navigation;
            NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
            if (viewNavigation == null) {
                break missingId;
            }

            id = R.id.view_old_psw;
            PasswordView viewOldPsw = ViewBindings.findChildViewById(rootView, id);
            if (viewOldPsw == null) {
                break missingId;
            }

            id = R.id.view_psw;
            LinearLayout viewPsw = ViewBindings.findChildViewById(rootView, id);
            if (viewPsw == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; a root of another type throws
            // ClassCastException here.
            return new ActivitySettingPswBinding((ConstraintLayout) rootView, btnJump, btnPsw,
                    tvMessage, viewConfirmPsw, viewNavigation, viewOldPsw, viewPsw);
        }
        // getResourceName turns the numeric id back into a readable package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
