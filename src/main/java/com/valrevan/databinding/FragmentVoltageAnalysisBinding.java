/*
 * Binds the fragment_voltage_analysis layout, a LinearLayout holding a line chart from the
 * MPAndroidChart library, a zoom container and button, and two included sub-layouts. The inflate
 * overloads inflate the layout and pass its root to bind, which callers may also use on a root
 * inflated elsewhere. bind looks up each view in a fixed order, binds the includes through their
 * own binding classes, and builds the instance only when all are present. The first missing id
 * stops binding with an exception naming it.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.valrevan.R;

public final class FragmentVoltageAnalysisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Container found under fl_chart_zoom; it is a separate view from ivChartZoom.
     */
    @NonNull
    public final FrameLayout flChartZoom;

    @NonNull
    public final LayoutStatisticTimeBinding include;

    @NonNull
    public final ImageView ivChartZoom;

    @NonNull
    public final LineChart lineChart;

    /**
     * Binding for the sub-layout included under line_chart_no_data.
     */
    @NonNull
    public final LayoutNoDataBinding lineChartNoData;

    private FragmentVoltageAnalysisBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flChartZoom, @NonNull LayoutStatisticTimeBinding include,
            @NonNull ImageView ivChartZoom, @NonNull LineChart lineChart,
            @NonNull LayoutNoDataBinding lineChartNoData) {
        this.rootView = rootView;
        this.flChartZoom = flChartZoom;
        this.include = include;
        this.ivChartZoom = ivChartZoom;
        this.lineChart = lineChart;
        this.lineChartNoData = lineChartNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoltageAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoltageAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to the parent only on request; attachToParent true with a
        // null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_voltage_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoltageAnalysisBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The first lookup, so a missing fl_chart_zoom is reported even if later views are
            // also absent.
            id = R.id.fl_chart_zoom;
            FrameLayout flChartZoom = ViewBindings.findChildViewById(rootView, id);
            if (flChartZoom == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Bound immediately, so a view missing inside this sub-layout throws from
            // LayoutStatisticTimeBinding with its own id.
            LayoutStatisticTimeBinding binding_include = LayoutStatisticTimeBinding.bind(include);

            id = R.id.iv_chart_zoom;
            ImageView ivChartZoom = ViewBindings.findChildViewById(rootView, id);
            if (ivChartZoom == null) {
                break missingId;
            }

            id = R.id.line_chart;
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.line_chart_no_data;
            View lineChartNoData = ViewBindings.findChildViewById(rootView, id);
            if (lineChartNoData == null) {
                break missingId;
            }
            // A missing view inside the included layout throws from LayoutNoDataBinding before the
            // instance is built.
            LayoutNoDataBinding binding_lineChartNoData = LayoutNoDataBinding.bind(lineChartNoData);

            // rootView is cast to LinearLayout only here, after all lookups have succeeded.
            return new FragmentVoltageAnalysisBinding((LinearLayout) rootView, flChartZoom,
                    binding_include, ivChartZoom, lineChart, binding_lineChartNoData);
        }
        // For example, with line_chart absent and the earlier views present, id is R.id.line_chart
        // and the message ends with package:id/line_chart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
