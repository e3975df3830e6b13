/*
 * Holds typed references to the views of the activity_detail layout, whose root is a
 * ConstraintLayout. These include three detail widgets, a NestedScrollView, a TextView, a
 * RelativeLayout and a NavigationView. Both inflate overloads end in bind, which looks up all
 * seven children and calls the private constructor only when every one is present. Otherwise bind
 * throws, so each public field is non-null in any instance.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.DetailCardView;
import com.valrevan.gps.widget.DetailDeviceView;
import com.valrevan.gps.widget.DetailLocationView;
import com.valrevan.gps.widget.NavigationView;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DetailCardView itemCard;

  @NonNull
  public final DetailDeviceView itemDevice;

  @NonNull
  public final DetailLocationView itemLocation;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final RelativeLayout viewExperience;

  @NonNull
  public final NavigationView viewNavigation;

  /**
   * The constructor only stores its arguments; the null checks happen in bind, the one caller.
   */
  private ActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailCardView itemCard, @NonNull DetailDeviceView itemDevice,
      @NonNull DetailLocationView itemLocation, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvExperience, @NonNull RelativeLayout viewExperience,
      @NonNull NavigationView viewNavigation) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.itemDevice = itemDevice;
    this.itemLocation = itemLocation;
    this.scrollView = scrollView;
    this.tvExperience = tvExperience;
    this.viewExperience = viewExperience;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout parameters and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the layout's own root, not the parent, reaches bind.
    // A non-null parent still supplies layout parameters, and a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // findChildViewById searches below the root but never matches the root itself. The first
    // missing view in this order is the one reported. For example, with scroll_view and
    // view_navigation both absent, the block breaks at scroll_view and the message names it.
    missingId: {
      id = R.id.item_card;
      DetailCardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.item_device;
      DetailDeviceView itemDevice = ViewBindings.findChildViewById(rootView, id);
      if (itemDevice == null) {
        break missingId;
      }

      id = R.id.item_location;
      DetailLocationView itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.view_experience;
      RelativeLayout viewExperience = ViewBindings.findChildViewById(rootView, id);
      if (viewExperience == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new ActivityDetailBinding((ConstraintLayout) rootView, itemCard, itemDevice,
          itemLocation, scrollView, tvExperience, viewExperience, viewNavigation);
    }
    // id still holds the child whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
