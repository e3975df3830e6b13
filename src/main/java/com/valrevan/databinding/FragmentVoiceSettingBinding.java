/*
 * Binds the fragment_voice_setting layout, whose root is a NestedScrollView holding five included
 * sub-layouts and no directly bound widgets. The caller either inflates the layout through the
 * inflate overloads or passes an inflated root to bind. bind finds each include by id and hands it
 * to that include's own binding class, so the widgets inside each sub-layout are reached through
 * the nested binding objects. Three of the five share one binding type, and binding each include
 * separately keeps their identical inner ids apart.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class FragmentVoiceSettingBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * One of three ViewVoiceSettingBinding fields; each wraps a different include of the same
     * sub-layout, so their inner fields point to different views.
     */
    @NonNull
    public final ViewVoiceSettingBinding viewVoiceControl;

    @NonNull
    public final ViewVoiceSettingBinding viewVoiceManual;

    /**
     * Binding for the sub-layout included under view_voice_package_recycle.
     */
    @NonNull
    public final ViewVoiceRecycleBinding viewVoicePackageRecycle;

    @NonNull
    public final ViewVoiceTimeBinding viewVoicePackageTime;

    @NonNull
    public final ViewVoiceSettingBinding viewVoicePersistent;

    /**
     * Invoked only from bind, after all five includes were found and bound.
     */
    private FragmentVoiceSettingBinding(@NonNull NestedScrollView rootView,
            @NonNull ViewVoiceSettingBinding viewVoiceControl,
            @NonNull ViewVoiceSettingBinding viewVoiceManual,
            @NonNull ViewVoiceRecycleBinding viewVoicePackageRecycle,
            @NonNull ViewVoiceTimeBinding viewVoicePackageTime,
            @NonNull ViewVoiceSettingBinding viewVoicePersistent) {
        this.rootView = rootView;
        this.viewVoiceControl = viewVoiceControl;
        this.viewVoiceManual = viewVoiceManual;
        this.viewVoicePackageRecycle = viewVoicePackageRecycle;
        this.viewVoicePackageTime = viewVoicePackageTime;
        this.viewVoicePersistent = viewVoicePersistent;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand when asked, so bind always receives the layout
        // root. A null parent with attachToParent true throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_voice_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoiceSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each include is located by the id on its include tag, then bound; the first missing one
        // ends the block.
        missingId: {
            id = R.id.view_voice_control;
            View viewVoiceControl = ViewBindings.findChildViewById(rootView, id);
            if (viewVoiceControl == null) {
                break missingId;
            }
            // Binding runs right away, so a view missing inside this sub-layout throws from
            // ViewVoiceSettingBinding before the next include is looked up.
            ViewVoiceSettingBinding binding_viewVoiceControl = ViewVoiceSettingBinding.bind(viewVoiceControl);

            id = R.id.view_voice_manual;
            View viewVoiceManual = ViewBindings.findChildViewById(rootView, id);
            if (viewVoiceManual == null) {
                break missingId;
            }
            // Bound through the same class as the control view but from a different root, so
            // lookups inside stay within this include.
            ViewVoiceSettingBinding binding_viewVoiceManual = ViewVoiceSettingBinding.bind(viewVoiceManual);

            id = R.id.view_voice_package_recycle;
            View viewVoicePackageRecycle = ViewBindings.findChildViewById(rootView, id);
            if (viewVoicePackageRecycle == null) {
                break missingId;
            }
            ViewVoiceRecycleBinding binding_viewVoicePackageRecycle = ViewVoiceRecycleBinding.bind(viewVoicePackageRecycle);

            id = R.id.view_voice_package_time;
            View viewVoicePackageTime = ViewBindings.findChildViewById(rootView, id);
            if (viewVoicePackageTime == null) {
                break missingId;
            }
            ViewVoiceTimeBinding binding_viewVoicePackageTime = ViewVoiceTimeBinding.bind(viewVoicePackageTime);

            id = R.id.view_voice_persistent;
            View viewVoicePersistent = ViewBindings.findChildViewById(rootView, id);
            if (viewVoicePersistent == null) {
                break missingId;
            }
            // The last of the three same-typed includes; after it all five bindings are ready.
            ViewVoiceSettingBinding binding_viewVoicePersistent = ViewVoiceSettingBinding.bind(viewVoicePersistent);

            // The cast to NestedScrollView happens only here, so a root of another type is caught
            // after every include has been bound.
            return new FragmentVoiceSettingBinding((NestedScrollView) rootView,
                    binding_viewVoiceControl, binding_viewVoiceManual,
                    binding_viewVoicePackageRecycle, binding_viewVoicePackageTime,
                    binding_viewVoicePersistent);
        }
        // For example, if view_voice_package_time is the only missing include, the first three
        // bind, id is R.id.view_voice_package_time, and the message ends with
        // package:id/view_voice_package_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
