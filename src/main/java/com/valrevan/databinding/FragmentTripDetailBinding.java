/*
 * Binds the views of the fragment_trip_detail layout, whose root is a DrawerLayout, into one
 * object so callers reach each widget by field instead of by id. A caller either inflates the
 * layout through one of the inflate overloads or hands an already inflated root to bind. bind
 * looks up each required child in a fixed order, binds the three included sub-layouts through
 * their own binding classes, and only then builds the instance. Once construction succeeds every
 * field refers to a live view; the first id that cannot be found aborts binding with an exception
 * naming that id.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.valrevan.R;

public final class FragmentTripDetailBinding implements ViewBinding {
    /**
     * Holds the same object as drawerLayout, because bind passes the inflated root for both.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * Binding for the sub-layout included under R.id.include; its own child views are reached
     * through this object, not through fields here.
     */
    @NonNull
    public final LayoutStatisticTimeBinding include;

    @NonNull
    public final LayoutStayingStatisticsFilterBinding includeFilter;

    @NonNull
    public final LayoutNoDataBinding includeNoData;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ClassicsHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvStaying;

    @NonNull
    public final TextView tvAccumulatedNumberOfStays;

    /**
     * Reached only from bind, after every lookup has returned a non-null view, which is what makes
     * the NonNull fields hold.
     */
    private FragmentTripDetailBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawerLayout, @NonNull LayoutStatisticTimeBinding include,
            @NonNull LayoutStayingStatisticsFilterBinding includeFilter,
            @NonNull LayoutNoDataBinding includeNoData, @NonNull ImageView ivFilter,
            @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvStaying, @NonNull TextView tvAccumulatedNumberOfStays) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.include = include;
        this.includeFilter = includeFilter;
        this.includeNoData = includeNoData;
        this.ivFilter = ivFilter;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.rvStaying = rvStaying;
        this.tvAccumulatedNumberOfStays = tvAccumulatedNumberOfStays;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params for, so the root's
        // layout_* attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTripDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView lets the parent supply layout params while bind
        // still receives the layout's own root. If attachToParent is true and parent is null,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_trip_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTripDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;

        // The DrawerLayout cast above runs before any lookup, so a root of another type fails with
        // a ClassCastException, not the missing-view message.
        int id;
        missingId: {
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The nested bind runs at once, so a view missing inside the included layout throws
            // from LayoutStatisticTimeBinding with that inner id, and the lookups below never run.
            LayoutStatisticTimeBinding binding_include = LayoutStatisticTimeBinding.bind(include);

            id = R.id.include_filter;
            View includeFilter = ViewBindings.findChildViewById(rootView, id);
            if (includeFilter == null) {
                break missingId;
            }
            LayoutStayingStatisticsFilterBinding binding_includeFilter = LayoutStayingStatisticsFilterBinding.bind(includeFilter);

            id = R.id.include_no_data;
            View includeNoData = ViewBindings.findChildViewById(rootView, id);
            if (includeNoData == null) {
                break missingId;
            }
            LayoutNoDataBinding binding_includeNoData = LayoutNoDataBinding.bind(includeNoData);

            id = R.id.iv_filter;
            // The lookup returns its result as the declared type, so a view with this id that is
            // not an ImageView fails with a ClassCastException at this assignment.
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.refresh_header;
            ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeader == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_staying;
            RecyclerView rvStaying = ViewBindings.findChildViewById(rootView, id);
            if (rvStaying == null) {
                break missingId;
            }

            id = R.id.tv_accumulated_number_of_stays;
            TextView tvAccumulatedNumberOfStays = ViewBindings.findChildViewById(rootView, id);
            if (tvAccumulatedNumberOfStays == null) {
                break missingId;
            }

            // rootView is cast a second time here and stored as both the root and drawerLayout.
            return new FragmentTripDetailBinding((DrawerLayout) rootView, drawerLayout,
                    binding_include, binding_includeFilter, binding_includeNoData, ivFilter,
                    refreshHeader, refreshLayout, rvStaying, tvAccumulatedNumberOfStays);
        }
        // id still holds the last id assigned before the break. If rv_staying is absent while the
        // earlier views exist, the message ends with a name of the form package:id/rv_staying. An
        // id unknown to the resources makes getResourceName throw its own exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
