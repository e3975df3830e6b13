/*
 * Holds typed references into a layout whose root is a ConstraintLayout and which has sixteen
 * required children: three ImageViews, three Guidelines, five TextViews, three inner
 * ConstraintLayouts, an included section bound as a ViewBottomSheetLocationBinding, and a
 * RecyclerView. inflate builds the tree, bind resolves every child in declaration order and stops
 * at the first missing one, and only a complete set reaches the private constructor. Apart from
 * inflating view_bottom_person, the fields and lookup order are the same as in
 * ViewBottomAnimalBinding.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ViewBottomPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final Guideline line1;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final Guideline line3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final ConstraintLayout view1;

  @NonNull
  public final ConstraintLayout view2;

  @NonNull
  public final ConstraintLayout view3;

  /**
   * Kept as a nested binding, so the included section's children are reached through it instead of
   * through this class.
   */
  @NonNull
  public final ViewBottomSheetLocationBinding viewAddress;

  @NonNull
  public final RecyclerView viewRecycler;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private ViewBottomPersonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull Guideline line1,
      @NonNull Guideline line2, @NonNull Guideline line3, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv22, @NonNull TextView tv3, @NonNull TextView tv32,
      @NonNull ConstraintLayout view1, @NonNull ConstraintLayout view2,
      @NonNull ConstraintLayout view3, @NonNull ViewBottomSheetLocationBinding viewAddress,
      @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv32 = tv32;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewAddress = viewAddress;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only to derive the root's layout params; attaching waits for the
    // check below, and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_bottom_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomPersonBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each check that fails stores its id and leaves the block, skipping the return; e.g. with iv2
    // absent, lookups stop there and the message names iv2 even if later children are missing too.
    missingId: {
      ImageView iv1 = ViewBindings.findChildViewById(rootView, R.id.iv1);
      if (iv1 == null) {
        id = R.id.iv1;
        break missingId;
      }

      ImageView iv2 = ViewBindings.findChildViewById(rootView, R.id.iv2);
      if (iv2 == null) {
        id = R.id.iv2;
        break missingId;
      }

      ImageView iv3 = ViewBindings.findChildViewById(rootView, R.id.iv3);
      if (iv3 == null) {
        id = R.id.iv3;
        break missingId;
      }

      Guideline line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
      if (line1 == null) {
        id = R.id.line1;
        break missingId;
      }

      Guideline line2 = ViewBindings.findChildViewById(rootView, R.id.line2);
      if (line2 == null) {
        id = R.id.line2;
        break missingId;
      }

      Guideline line3 = ViewBindings.findChildViewById(rootView, R.id.line3);
      if (line3 == null) {
        id = R.id.line3;
        break missingId;
      }

      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        id = R.id.tv1;
        break missingId;
      }

      TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        id = R.id.tv2;
        break missingId;
      }

      // Field tv22 maps to resource id tv2_2, and tv32 to tv3_2; error messages use the id form.
      TextView tv22 = ViewBindings.findChildViewById(rootView, R.id.tv2_2);
      if (tv22 == null) {
        id = R.id.tv2_2;
        break missingId;
      }

      TextView tv3 = ViewBindings.findChildViewById(rootView, R.id.tv3);
      if (tv3 == null) {
        id = R.id.tv3;
        break missingId;
      }

      TextView tv32 = ViewBindings.findChildViewById(rootView, R.id.tv3_2);
      if (tv32 == null) {
        id = R.id.tv3_2;
        break missingId;
      }

      ConstraintLayout view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        id = R.id.view1;
        break missingId;
      }

      ConstraintLayout view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        id = R.id.view2;
        break missingId;
      }

      ConstraintLayout view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (view3 == null) {
        id = R.id.view3;
        break missingId;
      }

      // The include is fetched as a plain View so that its absence is caught by the same null
      // check as the other children.
      View viewAddress = ViewBindings.findChildViewById(rootView, R.id.view_address);
      if (viewAddress == null) {
        id = R.id.view_address;
        break missingId;
      }
      // The nested bind runs here, before the recycler lookup, so it has already happened if
      // view_recycler is then found missing.
      ViewBottomSheetLocationBinding binding_viewAddress = ViewBottomSheetLocationBinding.bind(viewAddress);

      RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, R.id.view_recycler);
      if (viewRecycler == null) {
        id = R.id.view_recycler;
        break missingId;
      }

      // Casting rootView requires the root to be a ConstraintLayout; otherwise a
      // ClassCastException is raised here.
      return new ViewBottomPersonBinding((ConstraintLayout) rootView, iv1, iv2, iv3, line1, line2,
          line3, tv1, tv2, tv22, tv3, tv32, view1, view2, view3, binding_viewAddress, viewRecycler);
    }
    // id is set on every path into this point; the text then ends in a name such as id/view3, and
    // an id unknown to these resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
