/*
 * Gives typed access to a layout whose root is a LinearLayout holding a ListView. Both inflate
 * overloads build the view tree and pass its root to bind, which finds the list once and stores
 * it, so callers reach it later without further lookups; bind can also wrap a root inflated
 * elsewhere.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class SpinnerPopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSpinner;

  private SpinnerPopWindowBinding(@NonNull LinearLayout rootView, @NonNull ListView lvSpinner) {
    this.rootView = rootView;
    this.lvSpinner = lvSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent build layout params for the root; attaching
    // is then done by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerPopWindowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      ListView lvSpinner = ViewBindings.findChildViewById(rootView, R.id.lv_spinner);
      if (lvSpinner == null) {
        id = R.id.lv_spinner;
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new SpinnerPopWindowBinding((LinearLayout) rootView, lvSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
