/*
 * Binds the dialog_common_layout layout: a LinearLayout root holding a RelativeLayout and four
 * AppCompatTextViews for the title, dealer, phone and phone description. inflate builds the tree
 * and delegates to bind. bind takes one field straight from the root and finds the other five by
 * id, in a fixed order. The first id that is not found is reported by name in a
 * NullPointerException, so a binding only exists when all six views are present.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class DialogCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout itself rather than a child, so it always refers to the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout constantId;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final AppCompatTextView tvDealer;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPhoneDescribe;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogCommonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constantId, @NonNull RelativeLayout llContent,
      @NonNull AppCompatTextView tvDealer, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvPhoneDescribe, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.constantId = constantId;
    this.llContent = llContent;
    this.tvDealer = tvDealer;
    this.tvPhone = tvPhone;
    this.tvPhoneDescribe = tvPhoneDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; with attachToParent true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is done for constantId, so it can never send control to the error path; a root
      // that is not a LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout constantId = (LinearLayout) rootView;

      // The five lookups run from ll_content through tv_title, and each one overwrites id before
      // it searches.
      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_dealer;
      AppCompatTextView tvDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvDealer == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_describe;
      AppCompatTextView tvPhoneDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDescribe == null) {
        break missingId;
      }

      // If every earlier view is present but tv_title is missing, id is left as tv_title and the
      // exception names tv_title.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so no field of the binding is null.
      return new DialogCommonLayoutBinding((LinearLayout) rootView, constantId, llContent, tvDealer,
          tvPhone, tvPhoneDescribe, tvTitle);
    }
    // The numeric id is turned into its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
