package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

/**
 * Holds the views of view_recycler_footer, found once at bind time.
 */
public final class ViewRecyclerFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerRoot;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvLoadMoreState;

  private ViewRecyclerFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerRoot, @NonNull Space space, @NonNull TextView tvLoadMoreState) {
    this.rootView = rootView;
    this.footerRoot = footerRoot;
    this.space = space;
    this.tvLoadMoreState = tvLoadMoreState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_recycler_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout footerRoot = (LinearLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_load_more_state;
      TextView tvLoadMoreState = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoreState == null) {
        break missingId;
      }

      return new ViewRecyclerFooterBinding((LinearLayout) rootView, footerRoot, space,
          tvLoadMoreState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
