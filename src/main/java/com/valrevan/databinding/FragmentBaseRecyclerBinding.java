/*
 * Wraps the fragment_base_recycler layout, a ConstraintLayout root holding a single XRecyclerView,
 * in a holder whose viewRecycler field gives direct access to that list. inflate delegates to
 * bind, which looks up the list once and either returns the holder or throws naming the missing
 * id.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.base.list.XRecyclerView;

public final class FragmentBaseRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView viewRecycler;

  private FragmentBaseRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView viewRecycler) {
    this.rootView = rootView;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; attaching, if asked, is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is passed directly here, and id is assigned only on the failure path. That still
      // satisfies definite assignment, because the break is the only way to reach the throw.
      XRecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, R.id.view_recycler);
      if (viewRecycler == null) {
        id = R.id.view_recycler;
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException here, after the recycler
      // lookup has succeeded.
      return new FragmentBaseRecyclerBinding((ConstraintLayout) rootView, viewRecycler);
    }
    // Reached only when the recycler lookup returned null, so id is R.id.view_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
