/*
 * Binds activity_pet_info, a LinearLayoutCompat holding one HeaderItemView, one NavigationView and
 * five EditItemView children, to typed final fields. Inflate produces the view tree detached,
 * attaches it only on request, and passes it to bind. Bind looks up all seven IDs in order and
 * builds the binding only when every one resolves. A missing ID throws a NullPointerException with
 * that ID's resource name, so callers never see a partly filled binding.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.EditItemView;
import com.valrevan.gps.widget.HeaderItemView;
import com.valrevan.gps.widget.NavigationView;

public final class ActivityPetInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * viewAge, viewNickName, viewPhone, viewType and viewWeight all share the EditItemView type, so
   * a lookup under the wrong ID would still compile; only the ID strings in bind tell them apart.
   */
  @NonNull
  public final EditItemView viewAge;

  @NonNull
  public final HeaderItemView viewHeader;

  @NonNull
  public final NavigationView viewNavigation;

  @NonNull
  public final EditItemView viewNickName;

  @NonNull
  public final EditItemView viewPhone;

  @NonNull
  public final EditItemView viewType;

  @NonNull
  public final EditItemView viewWeight;

  /**
   * Private, so bind is the only path in and all arguments are already known to be non-null.
   */
  private ActivityPetInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditItemView viewAge, @NonNull HeaderItemView viewHeader,
      @NonNull NavigationView viewNavigation, @NonNull EditItemView viewNickName,
      @NonNull EditItemView viewPhone, @NonNull EditItemView viewType,
      @NonNull EditItemView viewWeight) {
    this.rootView = rootView;
    this.viewAge = viewAge;
    this.viewHeader = viewHeader;
    this.viewNavigation = viewNavigation;
    this.viewNickName = viewNickName;
    this.viewPhone = viewPhone;
    this.viewType = viewType;
    this.viewWeight = viewWeight;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own LinearLayoutCompat root rather than the
    // parent, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_pet_info, parent, false);
    // With attachToParent true, parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go from view_age to view_weight, and the first null breaks out with id holding that
    // ID. If view_phone and view_type are both missing, only view_phone is named.
    missingId: {
      id = R.id.view_age;
      EditItemView viewAge = ViewBindings.findChildViewById(rootView, id);
      if (viewAge == null) {
        break missingId;
      }

      id = R.id.view_header;
      HeaderItemView viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      NavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.view_nick_name;
      EditItemView viewNickName = ViewBindings.findChildViewById(rootView, id);
      if (viewNickName == null) {
        break missingId;
      }

      id = R.id.view_phone;
      EditItemView viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.view_type;
      EditItemView viewType = ViewBindings.findChildViewById(rootView, id);
      if (viewType == null) {
        break missingId;
      }

      id = R.id.view_weight;
      EditItemView viewWeight = ViewBindings.findChildViewById(rootView, id);
      if (viewWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayoutCompat.
      return new ActivityPetInfoBinding((LinearLayoutCompat) rootView, viewAge, viewHeader,
          viewNavigation, viewNickName, viewPhone, viewType, viewWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
