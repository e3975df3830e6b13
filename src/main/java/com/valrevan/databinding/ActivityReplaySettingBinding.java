/*
 * Holds typed references to the views of the activity_replay_setting layout, so callers can reach
 * them without repeated id lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up eleven child views by id in a fixed order and only then calls the private
 * constructor. If any lookup fails, bind throws with the resource name of the first missing id, so
 * no binding is ever built with a null field. The layout root must be a ConstraintLayout, because
 * bind casts it.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

/**
 * 播放设置
 */
public final class ActivityReplaySettingBinding implements ViewBinding {
    /**
     * Outermost view of the layout; it is the same object that was passed to bind, and callers
     * reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout rlDriftFilter;

    @NonNull
    public final RelativeLayout rlLocationType;

    @NonNull
    public final RelativeLayout rlReplayAnimation;

    @NonNull
    public final RelativeLayout rlStayLogo;

    @NonNull
    public final RelativeLayout rlThumbnail;

    /**
     * Looked up by R.id.switch_filter; like every other field here, it is non-null once the
     * binding exists because bind refuses to build it otherwise.
     */
    @NonNull
    public final SwitchCompat switchFilter;

    @NonNull
    public final SwitchCompat switchThumbnail;

    @NonNull
    public final TextView tvLocationType;

    @NonNull
    public final TextView tvReplayAnimation;

    @NonNull
    public final TextView tvStayLogo;

    @NonNull
    public final NavigationView viewNavigation;

    /**
     * Private, so bind is the only way to create a binding; the constructor stores views that bind
     * has already checked and does not test them again.
     */
    private ActivityReplaySettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout rlDriftFilter, @NonNull RelativeLayout rlLocationType,
            @NonNull RelativeLayout rlReplayAnimation, @NonNull RelativeLayout rlStayLogo,
            @NonNull RelativeLayout rlThumbnail, @NonNull SwitchCompat switchFilter,
            @NonNull SwitchCompat switchThumbnail, @NonNull TextView tvLocationType,
            @NonNull TextView tvReplayAnimation, @NonNull TextView tvStayLogo,
            @NonNull NavigationView viewNavigation) {
        this.rootView = rootView;
        this.rlDriftFilter = rlDriftFilter;
        this.rlLocationType = rlLocationType;
        this.rlReplayAnimation = rlReplayAnimation;
        this.rlStayLogo = rlStayLogo;
        this.rlThumbnail = rlThumbnail;
        this.switchFilter = switchFilter;
        this.switchThumbnail = switchThumbnail;
        this.tvLocationType = tvLocationType;
        this.tvReplayAnimation = tvReplayAnimation;
        this.tvStayLogo = tvStayLogo;
        this.viewNavigation = viewNavigation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReplaySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // A detached root: with no parent, the inflated root gets no layout params from a
        // container and is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReplaySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's own root rather than parent, while
        // a non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_replay_setting, parent, false);
        if (attachToParent) {
            // Attaches by hand after inflation; parent must be non-null whenever attachToParent is
            // true.
            parent.addView(root);
        }
        // Inflation and manual binding share bind, so both paths check the same views in the same
        // order.
        return bind(root);
    }

    @NonNull
    public static ActivityReplaySettingBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // id is assigned before each search, so at any break it holds the id that was not found;
        // if several views are missing, only the first in this order is reported.
        missingId: {
            id = R.id.rl_drift_filter;
            RelativeLayout rlDriftFilter = ViewBindings.findChildViewById(rootView, id);
            if (rlDriftFilter == null) {
                break missingId;
            }

            id = R.id.rl_location_type;
            RelativeLayout rlLocationType = ViewBindings.findChildViewById(rootView, id);
            if (rlLocationType == null) {
                break missingId;
            }

            id = R.id.rl_replay_animation;
            RelativeLayout rlReplayAnimation = ViewBindings.findChildViewById(rootView, id);
            if (rlReplayAnimation == null) {
                break missingId;
            }

            id = R.id.rl_stay_logo;
            RelativeLayout rlStayLogo = ViewBindings.findChildViewById(rootView, id);
            if (rlStayLogo == null) {
                break missingId;
            }

            id = R.id.rl_thumbnail;
            RelativeLayout rlThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (rlThumbnail == null) {
                break missingId;
            }

            id = R.id.switch_filter;
            SwitchCompat switchFilter = ViewBindings.findChildViewById(rootView, id);
            if (switchFilter == null) {
                break missingId;
            }

            id = R.id.switch_thumbnail;
            SwitchCompat switchThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (switchThumbnail == null) {
                break missingId;
            }

            id = R.id.tv_location_type;
            TextView tvLocationType = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationType == null) {
                break missingId;
            }

            id = R.id.tv_replay_animation;
            TextView tvReplayAnimation = ViewBindings.findChildViewById(rootView, id);
            if (tvReplayAnimation == null) {
                break missingId;
            }

            id = R.id.tv_stay_logo;
            TextView tvStayLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvStayLogo == null) {
                break missingId;
            }

            id = R.id.view_navigation;
            NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
            if (viewNavigation == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new ActivityReplaySettingBinding((ConstraintLayout) rootView, rlDriftFilter,
                    rlLocationType, rlReplayAnimation, rlStayLogo, rlThumbnail, switchFilter,
                    switchThumbnail, tvLocationType, tvReplayAnimation, tvStayLogo, viewNavigation);
        }
        // getResourceName gives the package:type/entry form of the id; for example, if
        // rl_drift_filter is found but rl_location_type is not, id holds R.id.rl_location_type
        // here and the message ends in "id/rl_location_type".
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to handle a layout without one of these views must catch
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
