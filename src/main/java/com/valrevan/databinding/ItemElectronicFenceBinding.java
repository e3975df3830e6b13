/*
 * Wraps one inflated item_electronic_fence layout and keeps direct references to its child views,
 * so callers reach them as fields instead of repeating lookups. Control enters through either
 * inflate overload, or straight through bind when a view tree already exists. Both inflate paths
 * end in bind, which finds every child by id and stops at the first one that is absent. Only after
 * all are found does bind call the private constructor, so a finished instance is never partly
 * filled: every public field is non-null, and the root is the layout's own LinearLayout.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ItemElectronicFenceBinding implements ViewBinding {
    /**
     * Root of the item layout, returned by getRoot. bind casts the passed view to LinearLayout, so
     * a root of another type fails with ClassCastException before this field is ever set.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView ivFenceOperate;

    @NonNull
    public final ImageView ivFenceType;

    @NonNull
    public final ImageView ivOperateDevice;

    @NonNull
    public final ImageView ivRelation;

    @NonNull
    public final LinearLayout llAddFenceDevice;

    @NonNull
    public final LinearLayout llCorrelationNumber;

    @NonNull
    public final LinearLayout llDeleteFence;

    @NonNull
    public final LinearLayout llEditorFence;

    @NonNull
    public final LinearLayout llFenceOperator;

    @NonNull
    public final TextView tvCorrelationNumber;

    @NonNull
    public final TextView tvFenceContent;

    @NonNull
    public final TextView tvFenceLocation;

    @NonNull
    public final TextView tvFenceName;

    @NonNull
    public final TextView tvOperateDevice;

    @NonNull
    public final View vBlankBlock1;

    @NonNull
    public final View vBlankBlock2;

    /**
     * Unlike the other fields, this is not a bare view. The child with id view is wrapped by
     * LineF6f6f61DpHeightBinding.bind, so callers reach that included layout's own children
     * through this object.
     */
    @NonNull
    public final LineF6f6f61DpHeightBinding view;

    /**
     * Private, so the only way to get an instance is bind, which calls it after all nineteen child
     * lookups have returned non-null views.
     */
    private ItemElectronicFenceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivFenceOperate,
            @NonNull ImageView ivFenceType, @NonNull ImageView ivOperateDevice, @NonNull ImageView ivRelation,
            @NonNull LinearLayout llAddFenceDevice, @NonNull LinearLayout llCorrelationNumber,
            @NonNull LinearLayout llDeleteFence, @NonNull LinearLayout llEditorFence,
            @NonNull LinearLayout llFenceOperator, @NonNull TextView tvCorrelationNumber,
            @NonNull TextView tvFenceContent, @NonNull TextView tvFenceLocation, @NonNull TextView tvFenceName,
            @NonNull TextView tvOperateDevice, @NonNull View vBlankBlock1, @NonNull View vBlankBlock2,
            @NonNull LineF6f6f61DpHeightBinding view) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.constraintLayout = constraintLayout;
        this.ivFenceOperate = ivFenceOperate;
        this.ivFenceType = ivFenceType;
        this.ivOperateDevice = ivOperateDevice;
        this.ivRelation = ivRelation;
        this.llAddFenceDevice = llAddFenceDevice;
        this.llCorrelationNumber = llCorrelationNumber;
        this.llDeleteFence = llDeleteFence;
        this.llEditorFence = llEditorFence;
        this.llFenceOperator = llFenceOperator;
        this.tvCorrelationNumber = tvCorrelationNumber;
        this.tvFenceContent = tvFenceContent;
        this.tvFenceLocation = tvFenceLocation;
        this.tvFenceName = tvFenceName;
        this.tvOperateDevice = tvOperateDevice;
        this.vBlankBlock1 = vBlankBlock1;
        this.vBlankBlock2 = vBlankBlock2;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the root with no parent, so it gets no layout params from a container; the
     * three-argument overload supplies them.
     */
    @NonNull
    public static ItemElectronicFenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemElectronicFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false in this call, so the parent only supplies layout params and
        // the inflater returns the item root rather than the parent. When attachToParent is true,
        // the root is added by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_electronic_fence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemElectronicFenceBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a break leaves the labelled block, it still
        // names the view that was not found, and that is the view the error message reports.
        int id;
        // Each lookup below follows the same pattern: set id, search the descendants of rootView,
        // and break out on null. Order matters only for which missing view is reported. For
        // example, with both checkBox and tv_fence_name absent, the break happens at checkBox and
        // the message names that id.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.iv_fence_operate;
            ImageView ivFenceOperate = ViewBindings.findChildViewById(rootView, id);
            if (ivFenceOperate == null) {
                break missingId;
            }

            id = R.id.iv_fence_type;
            ImageView ivFenceType = ViewBindings.findChildViewById(rootView, id);
            if (ivFenceType == null) {
                break missingId;
            }

            id = R.id.iv_operate_device;
            ImageView ivOperateDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivOperateDevice == null) {
                break missingId;
            }

            id = R.id.iv_relation;
            ImageView ivRelation = ViewBindings.findChildViewById(rootView, id);
            if (ivRelation == null) {
                break missingId;
            }

            id = R.id.ll_add_fence_device;
            LinearLayout llAddFenceDevice = ViewBindings.findChildViewById(rootView, id);
            if (llAddFenceDevice == null) {
                break missingId;
            }

            id = R.id.ll_correlation_number;
            LinearLayout llCorrelationNumber = ViewBindings.findChildViewById(rootView, id);
            if (llCorrelationNumber == null) {
                break missingId;
            }

            id = R.id.ll_delete_fence;
            LinearLayout llDeleteFence = ViewBindings.findChildViewById(rootView, id);
            if (llDeleteFence == null) {
                break missingId;
            }

            id = R.id.ll_editor_fence;
            LinearLayout llEditorFence = ViewBindings.findChildViewById(rootView, id);
            if (llEditorFence == null) {
                break missingId;
            }

            id = R.id.ll_fence_operator;
            LinearLayout llFenceOperator = ViewBindings.findChildViewById(rootView, id);
            if (llFenceOperator == null) {
                break missingId;
            }

            id = R.id.tv_correlation_number;
            TextView tvCorrelationNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrelationNumber == null) {
                break missingId;
            }

            id = R.id.tv_fence_content;
            TextView tvFenceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvFenceContent == null) {
                break missingId;
            }

            id = R.id.tv_fence_location;
            TextView tvFenceLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvFenceLocation == null) {
                break missingId;
            }

            id = R.id.tv_fence_name;
            TextView tvFenceName = ViewBindings.findChildViewById(rootView, id);
            if (tvFenceName == null) {
                break missingId;
            }

            id = R.id.tv_operate_device;
            TextView tvOperateDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvOperateDevice == null) {
                break missingId;
            }

            id = R.id.v_blank_block1;
            View vBlankBlock1 = ViewBindings.findChildViewById(rootView, id);
            if (vBlankBlock1 == null) {
                break missingId;
            }

            id = R.id.v_blank_block2;
            View vBlankBlock2 = ViewBindings.findChildViewById(rootView, id);
            if (vBlankBlock2 == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested binding is always given a real
            // view.
            LineF6f6f61DpHeightBinding viewBinding = LineF6f6f61DpHeightBinding.bind(view);

            // Reached only when every lookup succeeded; the cast requires the item layout's root
            // to be a LinearLayout.
            return new ItemElectronicFenceBinding((LinearLayout) rootView, checkBox, constraintLayout,
                    ivFenceOperate, ivFenceType, ivOperateDevice, ivRelation, llAddFenceDevice, llCorrelationNumber,
                    llDeleteFence, llEditorFence, llFenceOperator, tvCorrelationNumber, tvFenceContent,
                    tvFenceLocation, tvFenceName, tvOperateDevice, vBlankBlock1, vBlankBlock2, viewBinding);
        }
        // Only reachable by a break, with id set to the first absent view. getResourceName turns
        // the int into its package:type/entry name, so a missing ll_delete_fence gives a message
        // ending in id/ll_delete_fence.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required child therefore fails at bind time, instead of leaving a
        // null field to be used later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
