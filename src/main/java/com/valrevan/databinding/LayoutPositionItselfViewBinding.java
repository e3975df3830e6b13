/*
 * Wraps the position itself layout, a FrameLayout around a single ImageView, in typed fields. The
 * root frame doubles as flFindItself, so bind looks up just one child by id. bind throws a
 * NullPointerException naming iv_position_itself when that child is missing.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class LayoutPositionItselfViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same instance as rootView, because bind hands the cast root to both constructor
   * parameters.
   */
  @NonNull
  public final FrameLayout flFindItself;

  @NonNull
  public final ImageView ivPositionItself;

  private LayoutPositionItselfViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFindItself, @NonNull ImageView ivPositionItself) {
    this.rootView = rootView;
    this.flFindItself = flFindItself;
    this.ivPositionItself = ivPositionItself;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPositionItselfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPositionItselfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the FrameLayout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.layout_position_itself_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPositionItselfViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast directly rather than searched for. A root that is not a FrameLayout
      // throws ClassCastException before the image lookup.
      FrameLayout flFindItself = (FrameLayout) rootView;

      id = R.id.iv_position_itself;
      ImageView ivPositionItself = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionItself == null) {
        break missingId;
      }

      return new LayoutPositionItselfViewBinding((FrameLayout) rootView, flFindItself,
          ivPositionItself);
    }
    // Only iv_position_itself is ever looked up, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
