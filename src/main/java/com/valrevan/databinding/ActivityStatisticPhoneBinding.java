/*
 * Binds the activity_statistic_phone layout, whose root is a ConstraintLayout used both as the
 * binding root and as the drawerLayoutStatistic field. The inflate overloads inflate the layout
 * and call bind. bind finds four child views in a fixed order and builds the binding only when all
 * are present. Otherwise it throws with the resource name of the first missing id.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityStatisticPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout taken from the root itself, unlike the DrawerLayout field of the same
     * name in the statistic binding, so code that uses it must not expect drawer behaviour.
     */
    @NonNull
    public final ConstraintLayout drawerLayoutStatistic;

    @NonNull
    public final LinearLayout llGuide;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final NavigationView viewNavigation;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so bind is the only creator, and it passes the root twice: once as rootView and
     * once as drawerLayoutStatistic.
     */
    private ActivityStatisticPhoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout drawerLayoutStatistic, @NonNull LinearLayout llGuide,
            @NonNull MagicIndicator magicIndicator, @NonNull NavigationView viewNavigation,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.drawerLayoutStatistic = drawerLayoutStatistic;
        this.llGuide = llGuide;
        this.magicIndicator = magicIndicator;
        this.viewNavigation = viewNavigation;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStatisticPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStatisticPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value; a non-null parent still supplies
        // layout params for it.
        View root = inflater.inflate(R.layout.activity_statistic_phone, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStatisticPhoneBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Not a lookup: the root is cast directly, so a non-ConstraintLayout root throws
            // ClassCastException before any id is searched.
            ConstraintLayout drawerLayoutStatistic = (ConstraintLayout) rootView;

            // id is set before each search so that a break leaves it naming the view that was not
            // found.
            id = R.id.ll_guide;
            LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
            if (llGuide == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.view_navigation;
            NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
            if (viewNavigation == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when ll_guide, magic_indicator, view_navigation and view_pager were all
            // found.
            return new ActivityStatisticPhoneBinding((ConstraintLayout) rootView, drawerLayoutStatistic,
                    llGuide, magicIndicator, viewNavigation, viewPager);
        }
        // For example, if view_navigation is the first view missing, the message ends in
        // "id/view_navigation", and a missing view_pager after it is not mentioned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
