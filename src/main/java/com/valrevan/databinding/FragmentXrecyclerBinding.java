/*
 * Binds the fragment_xrecycler layout, whose root is itself an XRecyclerView. bind needs no child
 * lookups: it null-checks and casts the root, and both fields hold that same object.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrevan.R;
import com.valrevan.gps.base.list.XRecyclerView;

public final class FragmentXrecyclerBinding implements ViewBinding {
  @NonNull
  private final XRecyclerView rootView;

  /**
   * Same object as getRoot's result, since the layout's root is the XRecyclerView.
   */
  @NonNull
  public final XRecyclerView viewRecycler;

  private FragmentXrecyclerBinding(@NonNull XRecyclerView rootView,
      @NonNull XRecyclerView viewRecycler) {
    this.rootView = rootView;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public XRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXrecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXrecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always gets the XRecyclerView itself; a parent, if
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_xrecycler, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXrecyclerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so null is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an XRecyclerView fails with ClassCastException at this cast.
    XRecyclerView viewRecycler = (XRecyclerView) rootView;

    return new FragmentXrecyclerBinding((XRecyclerView) rootView, viewRecycler);
  }
}
