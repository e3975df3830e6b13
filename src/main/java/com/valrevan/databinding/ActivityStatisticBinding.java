/*
 * Binds the activity_statistic layout, whose root is a DrawerLayout. The inflate overloads inflate
 * it and call bind. bind reuses the root itself as drawerLayoutStatistic and binds the included
 * drawer layout through LayoutStatisticDrawerBinding. It then finds five more child views, and it
 * throws with the first missing id's name if any of them is absent. A root that is not a
 * DrawerLayout fails at the casts in bind.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valrevan.R;
import com.valrevan.gps.widget.NavigationView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityStatisticBinding implements ViewBinding {
    /**
     * Same object as drawerLayoutStatistic, since bind fills both from the root view.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Set from the root itself rather than found by id, so it is never reported as missing.
     */
    @NonNull
    public final DrawerLayout drawerLayoutStatistic;

    /**
     * Nested binding for the view found under R.id.include; its own fields are checked by
     * LayoutStatisticDrawerBinding.bind.
     */
    @NonNull
    public final LayoutStatisticDrawerBinding include;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final LinearLayout llGuide;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final NavigationView viewNavigation;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so bind is the only creator; all arguments have been checked by then.
     */
    private ActivityStatisticBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawerLayoutStatistic, @NonNull LayoutStatisticDrawerBinding include,
            @NonNull ImageView ivSwitch, @NonNull LinearLayout llGuide,
            @NonNull MagicIndicator magicIndicator, @NonNull NavigationView viewNavigation,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.drawerLayoutStatistic = drawerLayoutStatistic;
        this.include = include;
        this.ivSwitch = ivSwitch;
        this.llGuide = llGuide;
        this.magicIndicator = magicIndicator;
        this.viewNavigation = viewNavigation;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root, not parent, is returned and later bound.
        View root = inflater.inflate(R.layout.activity_statistic, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStatisticBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // The cast throws ClassCastException before any lookup if the root is not a
            // DrawerLayout.
            DrawerLayout drawerLayoutStatistic = (DrawerLayout) rootView;

            // The include is located by its own id in this layout, and the nested bind then works
            // on that view.
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Any view missing inside the included layout is reported by the nested bind, not
            // through this method's missingId path.
            LayoutStatisticDrawerBinding binding_include = LayoutStatisticDrawerBinding.bind(include);

            id = R.id.iv_switch;
            ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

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

            // Only reached once the include and all five direct lookups have succeeded.
            return new ActivityStatisticBinding((DrawerLayout) rootView, drawerLayoutStatistic,
                    binding_include, ivSwitch, llGuide, magicIndicator, viewNavigation, viewPager);
        }
        // id names the first view that failed; for example, a missing ll_guide after iv_switch was
        // found produces a message ending in "id/ll_guide".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
