/*
 * Binds the fragment_common_service layout, whose root is itself a CommonServiceView, so bind
 * performs no child lookups. inflate builds the view and hands it to bind, which wraps the root;
 * rootView and viewExtraService both refer to that one object.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrevan.R;
import com.valrevan.gps.widget.CommonServiceView;

public final class FragmentCommonServiceBinding implements ViewBinding {
  @NonNull
  private final CommonServiceView rootView;

  @NonNull
  public final CommonServiceView viewExtraService;

  private FragmentCommonServiceBinding(@NonNull CommonServiceView rootView,
      @NonNull CommonServiceView viewExtraService) {
    this.rootView = rootView;
    this.viewExtraService = viewExtraService;
  }

  @Override
  @NonNull
  public CommonServiceView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonServiceBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts, since casting null does not throw,
    // and would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as its own extra-service view; a root of any other type fails here with
    // ClassCastException.
    CommonServiceView viewExtraService = (CommonServiceView) rootView;

    return new FragmentCommonServiceBinding((CommonServiceView) rootView, viewExtraService);
  }
}
