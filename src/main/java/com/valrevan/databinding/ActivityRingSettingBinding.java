/*
 * Binds the activity_ring_setting layout to typed fields: one default row plus five numbered rows,
 * each row being a RelativeLayout paired with an ImageView, and a navigation view. The inflate
 * overloads build the layout and hand its root to bind. bind then looks up all thirteen child
 * views in a fixed order before calling the private constructor. If any lookup returns null, bind
 * throws with the name of the first id it could not find, so a binding never has a missing view.
 * The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

public final class ActivityRingSettingBinding implements ViewBinding {
    /**
     * The inflated root that bind received, returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found through R.id.music_defaultIv, whose id style differs from the numbered musicIv1 to
     * musicIv5 ids; a renamed id in the layout would break its lookup alone.
     */
    @NonNull
    public final ImageView musicDefaultIv;

    @NonNull
    public final RelativeLayout musicDefaultRv;

    /**
     * The five numbered ImageView fields and the five numbered RelativeLayout fields are looked up
     * separately, so each of the ten ids must exist in the layout on its own.
     */
    @NonNull
    public final ImageView musicIv1;

    @NonNull
    public final ImageView musicIv2;

    @NonNull
    public final ImageView musicIv3;

    @NonNull
    public final ImageView musicIv4;

    @NonNull
    public final ImageView musicIv5;

    @NonNull
    public final RelativeLayout musicRv1;

    @NonNull
    public final RelativeLayout musicRv2;

    @NonNull
    public final RelativeLayout musicRv3;

    @NonNull
    public final RelativeLayout musicRv4;

    @NonNull
    public final RelativeLayout musicRv5;

    @NonNull
    public final NavigationView viewNavigation;

    /**
     * Private, so bind is the only creator; it just stores views that bind has already checked for
     * null.
     */
    private ActivityRingSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView musicDefaultIv, @NonNull RelativeLayout musicDefaultRv,
            @NonNull ImageView musicIv1, @NonNull ImageView musicIv2, @NonNull ImageView musicIv3,
            @NonNull ImageView musicIv4, @NonNull ImageView musicIv5,
            @NonNull RelativeLayout musicRv1, @NonNull RelativeLayout musicRv2,
            @NonNull RelativeLayout musicRv3, @NonNull RelativeLayout musicRv4,
            @NonNull RelativeLayout musicRv5, @NonNull NavigationView viewNavigation) {
        this.rootView = rootView;
        this.musicDefaultIv = musicDefaultIv;
        this.musicDefaultRv = musicDefaultRv;
        this.musicIv1 = musicIv1;
        this.musicIv2 = musicIv2;
        this.musicIv3 = musicIv3;
        this.musicIv4 = musicIv4;
        this.musicIv5 = musicIv5;
        this.musicRv1 = musicRv1;
        this.musicRv2 = musicRv2;
        this.musicRv3 = musicRv3;
        this.musicRv4 = musicRv4;
        this.musicRv5 = musicRv5;
        this.viewNavigation = viewNavigation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRingSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a root with no parent, so it takes no container layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRingSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the call returns the inflated root itself; a given
        // parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.activity_ring_setting, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, because it is used directly
            // here.
            parent.addView(root);
        }
        // Both inflate paths end here, so inflation fails the same way as direct binding when a
        // view is missing.
        return bind(root);
    }

    @NonNull
    public static ActivityRingSettingBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // id is set before each search and left unchanged on a break. For example, if musicIv1 and
        // musicIv2 are found but musicIv3 is not, id holds R.id.musicIv3 when the block exits, and
        // a missing musicRv1 later in the order goes unreported.
        missingId: {
            id = R.id.music_defaultIv;
            ImageView musicDefaultIv = ViewBindings.findChildViewById(rootView, id);
            if (musicDefaultIv == null) {
                break missingId;
            }

            id = R.id.music_defaultRv;
            RelativeLayout musicDefaultRv = ViewBindings.findChildViewById(rootView, id);
            if (musicDefaultRv == null) {
                break missingId;
            }

            id = R.id.musicIv1;
            ImageView musicIv1 = ViewBindings.findChildViewById(rootView, id);
            if (musicIv1 == null) {
                break missingId;
            }

            id = R.id.musicIv2;
            ImageView musicIv2 = ViewBindings.findChildViewById(rootView, id);
            if (musicIv2 == null) {
                break missingId;
            }

            id = R.id.musicIv3;
            ImageView musicIv3 = ViewBindings.findChildViewById(rootView, id);
            if (musicIv3 == null) {
                break missingId;
            }

            id = R.id.musicIv4;
            ImageView musicIv4 = ViewBindings.findChildViewById(rootView, id);
            if (musicIv4 == null) {
                break missingId;
            }

            id = R.id.musicIv5;
            ImageView musicIv5 = ViewBindings.findChildViewById(rootView, id);
            if (musicIv5 == null) {
                break missingId;
            }

            id = R.id.musicRv1;
            RelativeLayout musicRv1 = ViewBindings.findChildViewById(rootView, id);
            if (musicRv1 == null) {
                break missingId;
            }

            id = R.id.musicRv2;
            RelativeLayout musicRv2 = ViewBindings.findChildViewById(rootView, id);
            if (musicRv2 == null) {
                break missingId;
            }

            id = R.id.musicRv3;
            RelativeLayout musicRv3 = ViewBindings.findChildViewById(rootView, id);
            if (musicRv3 == null) {
                break missingId;
            }

            id = R.id.musicRv4;
            RelativeLayout musicRv4 = ViewBindings.findChildViewById(rootView, id);
            if (musicRv4 == null) {
                break missingId;
            }

            id = R.id.musicRv5;
            RelativeLayout musicRv5 = ViewBindings.findChildViewById(rootView, id);
            if (musicRv5 == null) {
                break missingId;
            }

            id = R.id.view_navigation;
            NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
            if (viewNavigation == null) {
                break missingId;
            }

            // Only reachable after all thirteen lookups succeed; a root that is not a
            // ConstraintLayout fails here with ClassCastException rather than with the message
            // below.
            return new ActivityRingSettingBinding((ConstraintLayout) rootView, musicDefaultIv,
                    musicDefaultRv, musicIv1, musicIv2, musicIv3, musicIv4, musicIv5, musicRv1,
                    musicRv2, musicRv3, musicRv4, musicRv5, viewNavigation);
        }
        // Turns the numeric id into its package:type/entry name, so the message names the layout
        // id, such as one ending in "id/musicIv3".
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException, so callers that recover from a layout without one
        // of these views must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
