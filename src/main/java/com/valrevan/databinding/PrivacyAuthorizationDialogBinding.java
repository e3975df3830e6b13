/*
 * Binds the privacy authorization dialog layout: a RelativeLayout root holding a LinearLayout, two
 * TextViews and a WebView, exposed as final fields. Both inflate overloads pass through bind,
 * which checks bottomLy, cancelTv, confirmTv and wv_webPage_web in that order. It throws for the
 * first one absent, so a returned holder has every field set.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class PrivacyAuthorizationDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomLy;

    /**
     * cancelTv and confirmTv are both TextViews; this holder only exposes them and attaches no
     * click handling.
     */
    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView confirmTv;

    /**
     * The WebView is only located here; this holder loads no page and applies no settings.
     */
    @NonNull
    public final WebView wvWebPageWeb;

    private PrivacyAuthorizationDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLy,
            @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull WebView wvWebPageWeb) {
        this.rootView = rootView;
        this.bottomLy = bottomLy;
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.wvWebPageWeb = wvWebPageWeb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyAuthorizationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyAuthorizationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.privacy_authorization_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyAuthorizationDialogBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its ID set.
        int id;
        // Order example: with both cancelTv and wv_webPage_web missing, only cancelTv is reported,
        // since the block is left at the first failure.
        missingId: {
            id = R.id.bottomLy;
            LinearLayout bottomLy = ViewBindings.findChildViewById(rootView, id);
            if (bottomLy == null) {
                break missingId;
            }

            id = R.id.cancelTv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.confirmTv;
            TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.wv_webPage_web;
            WebView wvWebPageWeb = ViewBindings.findChildViewById(rootView, id);
            if (wvWebPageWeb == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; another type throws ClassCastException here
            // instead of the missing-view error.
            return new PrivacyAuthorizationDialogBinding((RelativeLayout) rootView, bottomLy, cancelTv, confirmTv,
                    wvWebPageWeb);
        }
        // The failing ID's resource name forms the message of the NullPointerException thrown to
        // the caller.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
