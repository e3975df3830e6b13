/*
 * Binds the activity_guide layout: four radio buttons, a radio group and a ViewPager under a
 * ConstraintLayout root, each exposed as a final typed field. Callers either inflate the layout,
 * which forwards to bind, or pass an existing root to bind directly. bind resolves all six ids in
 * order and constructs the object only when every view exists; otherwise it throws, naming the
 * first missing id.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valrevan.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each radio button is found by searching below rootView, not inside rgGroup, so the lookup
   * works wherever the button sits in the tree.
   */
  @NonNull
  public final RadioButton rbIndex0;

  @NonNull
  public final RadioButton rbIndex1;

  @NonNull
  public final RadioButton rbIndex2;

  @NonNull
  public final RadioButton rbIndex3;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbIndex0,
      @NonNull RadioButton rbIndex1, @NonNull RadioButton rbIndex2, @NonNull RadioButton rbIndex3,
      @NonNull RadioGroup rgGroup, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rbIndex0 = rbIndex0;
    this.rbIndex1 = rbIndex1;
    this.rbIndex2 = rbIndex2;
    this.rbIndex3 = rbIndex3;
    this.rgGroup = rgGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller decides where the root goes, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rb_index0;
      RadioButton rbIndex0 = ViewBindings.findChildViewById(rootView, id);
      if (rbIndex0 == null) {
        break missingId;
      }

      id = R.id.rb_index1;
      RadioButton rbIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (rbIndex1 == null) {
        break missingId;
      }

      id = R.id.rb_index2;
      RadioButton rbIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (rbIndex2 == null) {
        break missingId;
      }

      id = R.id.rb_index3;
      RadioButton rbIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (rbIndex3 == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The generic lookup result is cast to ViewPager on assignment, so a view_pager element of
      // another class throws ClassCastException here rather than returning null.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout.
      return new ActivityGuideBinding((ConstraintLayout) rootView, rbIndex0, rbIndex1, rbIndex2,
          rbIndex3, rgGroup, viewPager);
    }
    // Reached only by a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
