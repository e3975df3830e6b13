/*
 * Wraps the activity_main layout in typed references to its bottom bar line, fragment container,
 * tab host and included delete bar. inflate builds the view tree from the layout and hands its
 * root to bind. bind looks up each required child by id, binds the included layout through its own
 * binding class, and packs everything into an immutable holder. Callers usually inflate, pass
 * getRoot to the activity and then use the public fields. A missing child makes bind throw, so a
 * partly filled object is never returned.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.FragmentTabHost;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBarLine;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FragmentTabHost fragmentTabHost;

  @NonNull
  public final LayoutMainMessageDelBinding includeBottomDel;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBarLine,
      @NonNull FrameLayout fragmentContainer, @NonNull FragmentTabHost fragmentTabHost,
      @NonNull LayoutMainMessageDelBinding includeBottomDel) {
    this.rootView = rootView;
    this.bottomBarLine = bottomBarLine;
    this.fragmentContainer = fragmentContainer;
    this.fragmentTabHost = fragmentTabHost;
    this.includeBottomDel = includeBottomDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root, not the parent, while still using
    // parent for layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run in field order, and the first missing view ends the block, so only one name is
    // reported even if several views are absent.
    missingId: {
      id = R.id.bottom_bar_line;
      View bottomBarLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLine == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_tab_host;
      FragmentTabHost fragmentTabHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabHost == null) {
        break missingId;
      }

      id = R.id.include_bottom_del;
      View includeBottomDel = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomDel == null) {
        break missingId;
      }
      // The included layout is bound by its own binding, which runs its own required-view checks
      // and can throw for a view inside the include.
      LayoutMainMessageDelBinding binding_includeBottomDel = LayoutMainMessageDelBinding.bind(includeBottomDel);

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBarLine, fragmentContainer,
          fragmentTabHost, binding_includeBottomDel);
    }
    // Reached only through a break, so id holds the lookup that failed. If fragment_container is
    // missing, id is R.id.fragment_container and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
