/*
 * Turns the item_spinner_command layout into typed references: an image view and a text view found
 * beneath a LinearLayout root, plus optionRL, which is the root itself. Inflate builds the tree
 * and calls bind. Bind checks the two children in order and either builds the instance or throws
 * NullPointerException naming the first missing id.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ItemSpinnerCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView optionIv;

  /**
   * The same object as rootView, the view getRoot returns, exposed a second time under this name.
   */
  @NonNull
  public final LinearLayout optionRL;

  @NonNull
  public final TextView optionTv;

  private ItemSpinnerCommandBinding(@NonNull LinearLayout rootView, @NonNull ImageView optionIv,
      @NonNull LinearLayout optionRL, @NonNull TextView optionTv) {
    this.rootView = rootView;
    this.optionIv = optionIv;
    this.optionRL = optionRL;
    this.optionTv = optionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout parameters; the explicit addView attaches, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_spinner_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerCommandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.optionIv;
      ImageView optionIv = ViewBindings.findChildViewById(rootView, id);
      if (optionIv == null) {
        break missingId;
      }

      // optionRL comes from the root by a cast, not a lookup, so it has no missing-id check;
      // findChildViewById searches only the root's descendants and would not match the root's own
      // id.
      LinearLayout optionRL = (LinearLayout) rootView;

      id = R.id.optionTv;
      TextView optionTv = ViewBindings.findChildViewById(rootView, id);
      if (optionTv == null) {
        break missingId;
      }

      // Both LinearLayout arguments are the same object; the cast throws ClassCastException if the
      // root is another type.
      return new ItemSpinnerCommandBinding((LinearLayout) rootView, optionIv, optionRL, optionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
