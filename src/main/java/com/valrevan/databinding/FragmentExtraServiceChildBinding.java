/*
 * Wraps the inflated fragment_extra_service_child layout: a LinearLayout root holding a
 * MagicIndicator and a NoScrollViewPager, exposed as two final fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up the two children by id in a fixed
 * order and constructs the object only when both are present. Otherwise it throws, naming the
 * first missing id.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentExtraServiceChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicatorTab;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentExtraServiceChildBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicatorTab, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.indicatorTab = indicatorTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtraServiceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtraServiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater make layout params from parent
    // without adding the view; the add happens separately below. A true flag with a null parent
    // fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_extra_service_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtraServiceChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.indicator_tab;
      MagicIndicator indicatorTab = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes bind
      // throw ClassCastException instead of the missing-view error.
      return new FragmentExtraServiceChildBinding((LinearLayout) rootView, indicatorTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
