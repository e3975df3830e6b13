/*
 * Binds the activity_order layout to typed view references. inflate inflates the layout and hands
 * its root to bind, which looks up four radio buttons, a radio group, a NavigationView and a
 * ViewPager by id and passes them to the private constructor. A binding therefore exists only when
 * every view was found; otherwise bind throws and names the first missing id.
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
import com.valrevan.gps.widget.NavigationView;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioCancel;

  @NonNull
  public final RadioButton radioDone;

  @NonNull
  public final RadioButton radioWait;

  @NonNull
  public final RadioGroup viewGroup;

  @NonNull
  public final NavigationView viewNavigation;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after it has checked that every argument is
   * non-null.
   */
  private ActivityOrderBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton radioAll,
      @NonNull RadioButton radioCancel, @NonNull RadioButton radioDone,
      @NonNull RadioButton radioWait, @NonNull RadioGroup viewGroup,
      @NonNull NavigationView viewNavigation, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.radioAll = radioAll;
    this.radioCancel = radioCancel;
    this.radioDone = radioDone;
    this.radioWait = radioWait;
    this.viewGroup = viewGroup;
    this.viewNavigation = viewNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it without attaching. With
    // attachToRoot true, inflate would return parent instead of the layout root, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    // Here attachToParent true needs a non-null parent; the one-argument inflate passes null and
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id holding the view that was
      // absent. The steps run in this order, so only the first missing view is reported even if
      // several are gone.
      id = R.id.radio_all;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_cancel;
      RadioButton radioCancel = ViewBindings.findChildViewById(rootView, id);
      if (radioCancel == null) {
        break missingId;
      }

      id = R.id.radio_done;
      RadioButton radioDone = ViewBindings.findChildViewById(rootView, id);
      if (radioDone == null) {
        break missingId;
      }

      id = R.id.radio_wait;
      RadioButton radioWait = ViewBindings.findChildViewById(rootView, id);
      if (radioWait == null) {
        break missingId;
      }

      id = R.id.view_group;
      RadioGroup viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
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

      // The cast needs the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ActivityOrderBinding((ConstraintLayout) rootView, radioAll, radioCancel, radioDone,
          radioWait, viewGroup, viewNavigation, viewPager);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
