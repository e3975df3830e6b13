/*
 * Wraps fragment_recycler, whose root is itself a RecyclerView, so no child lookups are needed.
 * Both inflate overloads end in bind, which casts the root and stores it twice.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrevan.R;

import java.util.Objects;

/**
 * A view binding for {@link androidx.recyclerview.widget.RecyclerView} used in fragment_recycler.xml.
 */
public final class FragmentRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView viewRecycler;

  private FragmentRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view this layout's own root rather than parent, while
    // parent still supplies its layout params. Parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if rootView is not a RecyclerView. Afterwards
    // viewRecycler and rootView are the same object.
    RecyclerView viewRecycler = (RecyclerView) rootView;

    return new FragmentRecyclerBinding((RecyclerView) rootView, viewRecycler);
  }
}
