/*
 * Binds the fragment_work_mode_universal layout, whose root is itself the RecyclerView. There are
 * no child lookups, so bind only checks and casts the root, and both fields refer to that one
 * object.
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

public final class FragmentWorkModeUniversalBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object getRoot returns, since the layout consists of the RecyclerView alone.
   */
  @NonNull
  public final RecyclerView viewRecycler;

  private FragmentWorkModeUniversalBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout parameters and no attaching.
   */
  @NonNull
  public static FragmentWorkModeUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkModeUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the RecyclerView and not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_work_mode_universal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkModeUniversalBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at runtime; a null root fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException, since this binding has no missing-ID
    // path.
    RecyclerView viewRecycler = (RecyclerView) rootView;

    return new FragmentWorkModeUniversalBinding((RecyclerView) rootView, viewRecycler);
  }
}
