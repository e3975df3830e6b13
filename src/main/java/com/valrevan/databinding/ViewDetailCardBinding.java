/*
 * Binds the view_detail_card layout to typed fields. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up the title and two included rows by id, wraps each row in an
 * ItemDetailBinding, and stores everything in final fields. bind can also be used on a tree
 * inflated elsewhere, and it throws rather than returning a partly filled binding.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ViewDetailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ItemDetailBinding viewIccid;

  @NonNull
  public final ItemDetailBinding viewSim;

  private ViewDetailCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull ItemDetailBinding viewIccid, @NonNull ItemDetailBinding viewSim) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewIccid = viewIccid;
    this.viewSim = viewSim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root. parent only
    // supplies layout params here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.view_detail_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_iccid;
      View viewIccid = ViewBindings.findChildViewById(rootView, id);
      if (viewIccid == null) {
        break missingId;
      }
      // The row is wrapped before the next lookup, so each nested binding exists once its id has
      // been found.
      ItemDetailBinding binding_viewIccid = ItemDetailBinding.bind(viewIccid);

      id = R.id.view_sim;
      View viewSim = ViewBindings.findChildViewById(rootView, id);
      if (viewSim == null) {
        break missingId;
      }
      ItemDetailBinding binding_viewSim = ItemDetailBinding.bind(viewSim);

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ViewDetailCardBinding((ConstraintLayout) rootView, tvTitle, binding_viewIccid,
          binding_viewSim);
    }
    // id still holds the last id tried. If view_iccid is absent, the message ends with its full
    // resource name, such as package:id/view_iccid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
