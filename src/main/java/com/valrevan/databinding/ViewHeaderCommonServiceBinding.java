/*
 * Binds the view_header_common_service layout to typed fields. inflate builds the tree and passes
 * its root to bind. bind resolves nine required children in a fixed order: an image, a progress
 * bar, six text views, and a nested ConstraintLayout. A holder is returned only when every one is
 * found. Otherwise an exception names the first id that could not be found.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ViewHeaderCommonServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ProgressBar progressVoice;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvThumb;

  /**
   * A child container distinct from the root. It is looked up by its own id, so it must sit below
   * the root, not be the root.
   */
  @NonNull
  public final ConstraintLayout viewVoice;

  private ViewHeaderCommonServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDefault, @NonNull ProgressBar progressVoice,
      @NonNull TextView tvBalance, @NonNull TextView tvContent, @NonNull TextView tvImei,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvThumb,
      @NonNull ConstraintLayout viewVoice) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.progressVoice = progressVoice;
    this.tvBalance = tvBalance;
    this.tvContent = tvContent;
    this.tvImei = tvImei;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvThumb = tvThumb;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderCommonServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderCommonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root always refers to this layout's root and never to parent.
    View root = inflater.inflate(R.layout.view_header_common_service, parent, false);
    // Passing true here together with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderCommonServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup. The code after the block therefore always sees the id
    // whose lookup failed.
    missingId: {
      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.progress_voice;
      // The inferred return type means the view under progress_voice must be a ProgressBar;
      // another view type throws ClassCastException here.
      ProgressBar progressVoice = ViewBindings.findChildViewById(rootView, id);
      if (progressVoice == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_thumb;
      TextView tvThumb = ViewBindings.findChildViewById(rootView, id);
      if (tvThumb == null) {
        break missingId;
      }

      id = R.id.view_voice;
      // findChildViewById searches only below rootView, so the root's own id cannot satisfy this
      // lookup.
      ConstraintLayout viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      // The outer root must also be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewHeaderCommonServiceBinding((ConstraintLayout) rootView, ivDefault,
          progressVoice, tvBalance, tvContent, tvImei, tvName, tvPhone, tvThumb, viewVoice);
    }
    // Lookups stop at the first gap. If tv_imei and tv_phone are both missing, only tv_imei
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
