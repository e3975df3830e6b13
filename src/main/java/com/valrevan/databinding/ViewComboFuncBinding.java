/*
 * Gives typed access to the view_combo_func layout, a ConstraintLayout holding a function label
 * and a WRecyclerView. inflate builds the tree from the layout resource and delegates to bind.
 * bind is also the entry point for an already inflated view, and it checks tv_func first and
 * view_recycler second.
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
import com.valrevan.gps.base.list.WRecyclerView;

public final class ViewComboFuncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFunc;

  @NonNull
  public final WRecyclerView viewRecycler;

  private ViewComboFuncBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFunc,
      @NonNull WRecyclerView viewRecycler) {
    this.rootView = rootView;
    this.tvFunc = tvFunc;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComboFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComboFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the new root even when it is not attached. Attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_combo_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComboFuncBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_func;
      TextView tvFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvFunc == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      // The lookup result is assigned straight to WRecyclerView, so a view with this id of another
      // class fails with ClassCastException rather than with the missing-view error.
      WRecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycler == null) {
        break missingId;
      }

      return new ViewComboFuncBinding((ConstraintLayout) rootView, tvFunc, viewRecycler);
    }
    // Reached only by a break, so id is the lookup that returned null; the NullPointerException
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
