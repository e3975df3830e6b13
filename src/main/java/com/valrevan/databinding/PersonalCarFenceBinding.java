/*
 * Binds the personal car fence layout: a LinearLayout root holding nested LinearLayouts, two
 * CheckBoxes, an EditText and several TextViews, each kept as a final public field. bind performs
 * ten lookups in the order the fields are declared. The root itself is slotted in by cast at
 * personalCarFenceLv's place in that order. The first absent ID aborts construction with an
 * exception naming it, and both inflate overloads funnel into bind, so inflating and wrapping an
 * existing view fail the same way.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class PersonalCarFenceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed LinearLayout; a view of another class under cl_person_area fails the assignment in
     * bind with ClassCastException.
     */
    @NonNull
    public final LinearLayout clPersonArea;
    @NonNull
    public final LinearLayout llPersonalAssociation;
    /**
     * The two CheckBoxes are bound independently from person_inCB and person_outCB; nothing in
     * this holder links their checked states.
     */
    @NonNull
    public final CheckBox personInCB;
    /**
     * An EditText, so callers read user input from it, unlike the display-only TextViews.
     */
    @NonNull
    public final EditText personNameEt;
    @NonNull
    public final CheckBox personOutCB;
    @NonNull
    public final TextView personSubmitTv;
    /**
     * The same object as rootView, held under a second name; it is never looked up, so it cannot
     * be reported missing.
     */
    @NonNull
    public final LinearLayout personalCarFenceLv;
    @NonNull
    public final TextView tvContactNumber;
    @NonNull
    public final TextView tvPersonCurrentArea;
    @NonNull
    public final TextView tvPersonCurrentAreaContent;
    @NonNull
    public final TextView tvPersonModify;

    /**
     * Private, so instances come only from bind, which has already checked each looked-up view for
     * null.
     */
    private PersonalCarFenceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clPersonArea,
            @NonNull LinearLayout llPersonalAssociation, @NonNull CheckBox personInCB,
            @NonNull EditText personNameEt, @NonNull CheckBox personOutCB, @NonNull TextView personSubmitTv,
            @NonNull LinearLayout personalCarFenceLv, @NonNull TextView tvContactNumber,
            @NonNull TextView tvPersonCurrentArea, @NonNull TextView tvPersonCurrentAreaContent,
            @NonNull TextView tvPersonModify) {
        this.rootView = rootView;
        this.clPersonArea = clPersonArea;
        this.llPersonalAssociation = llPersonalAssociation;
        this.personInCB = personInCB;
        this.personNameEt = personNameEt;
        this.personOutCB = personOutCB;
        this.personSubmitTv = personSubmitTv;
        this.personalCarFenceLv = personalCarFenceLv;
        this.tvContactNumber = tvContactNumber;
        this.tvPersonCurrentArea = tvPersonCurrentArea;
        this.tvPersonCurrentAreaContent = tvPersonCurrentAreaContent;
        this.tvPersonModify = tvPersonModify;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalCarFenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalCarFenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; with attachToParent true it must be non-null,
        // because addView is called on it directly.
        View root = inflater.inflate(R.layout.personal_car_fence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalCarFenceBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its ID set.
        int id;
        // Order example: if both person_nameEt and tv_contact_number are absent, the block is left
        // at person_nameEt, so the message names that ID and the later lookups never run.
        missingId: {
            id = R.id.cl_person_area;
            LinearLayout clPersonArea = ViewBindings.findChildViewById(rootView, id);
            if (clPersonArea == null) {
                break missingId;
            }

            id = R.id.ll_personal_association;
            LinearLayout llPersonalAssociation = ViewBindings.findChildViewById(rootView, id);
            if (llPersonalAssociation == null) {
                break missingId;
            }

            id = R.id.person_inCB;
            CheckBox personInCB = ViewBindings.findChildViewById(rootView, id);
            if (personInCB == null) {
                break missingId;
            }

            id = R.id.person_nameEt;
            EditText personNameEt = ViewBindings.findChildViewById(rootView, id);
            if (personNameEt == null) {
                break missingId;
            }

            id = R.id.person_outCB;
            CheckBox personOutCB = ViewBindings.findChildViewById(rootView, id);
            if (personOutCB == null) {
                break missingId;
            }

            id = R.id.person_submitTv;
            TextView personSubmitTv = ViewBindings.findChildViewById(rootView, id);
            if (personSubmitTv == null) {
                break missingId;
            }

            // No ID is assigned here because this step cannot fail by lookup; a root that is not a
            // LinearLayout throws ClassCastException before the remaining four lookups.
            LinearLayout personalCarFenceLv = (LinearLayout) rootView;

            id = R.id.tv_contact_number;
            TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvContactNumber == null) {
                break missingId;
            }

            id = R.id.tv_person_current_area;
            TextView tvPersonCurrentArea = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonCurrentArea == null) {
                break missingId;
            }

            id = R.id.tv_person_current_area_content;
            TextView tvPersonCurrentAreaContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonCurrentAreaContent == null) {
                break missingId;
            }

            id = R.id.tv_person_modify;
            TextView tvPersonModify = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonModify == null) {
                break missingId;
            }

            // The root is cast again for rootView, and both casts yield the same reference;
            // argument order must match the constructor, because several parameters share a type
            // and a swap would still compile.
            return new PersonalCarFenceBinding((LinearLayout) rootView, clPersonArea, llPersonalAssociation,
                    personInCB, personNameEt, personOutCB, personSubmitTv, personalCarFenceLv, tvContactNumber,
                    tvPersonCurrentArea, tvPersonCurrentAreaContent, tvPersonModify);
        }
        // id holds the ID of the lookup that failed, and getResourceName renders it as
        // package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
