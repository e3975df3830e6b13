/*
 * Gives typed access to the views of the view_interval_customize layout, so callers do not need
 * their own id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root to bind. bind finds each
 * required child by id in a fixed order and builds the instance only once all nine are found.
 * Every public field is therefore non-null for the life of the binding, and getRoot returns the
 * ConstraintLayout that holds them.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;
import com.valrevan.gps.widget.XEditText;

public final class ViewIntervalCustomizeBinding implements ViewBinding {
  /**
   * The root of the inflated layout is kept private and is reached only through getRoot, which is
   * the single method ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSwitch;

  /**
   * bind stores whatever view carries this id into an XEditText variable, so a view of another
   * type under the same id fails with a ClassCastException.
   */
  @NonNull
  public final XEditText edtHour;

  @NonNull
  public final XEditText edtMin;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewExplain;

  @NonNull
  public final LinearLayout viewInput;

  private ViewIntervalCustomizeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnCancel, @NonNull Button btnSwitch, @NonNull XEditText edtHour,
      @NonNull XEditText edtMin, @NonNull TextView tvDescribe, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewExplain, @NonNull LinearLayout viewInput) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.btnSwitch = btnSwitch;
    this.edtHour = edtHour;
    this.edtMin = edtMin;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
    this.viewExplain = viewExplain;
    this.viewInput = viewInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntervalCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until code adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntervalCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it returns the parent rather
    // than the layout root, and bind needs the root. A non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.view_interval_customize, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntervalCustomizeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each lookup stores its id before it searches, so a break leaves id naming the first absent
    // view in this order. For example, if btn_action and btn_cancel exist but btn_switch does not,
    // id ends as R.id.btn_switch and the two later checks never run.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      Button btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.edt_hour;
      XEditText edtHour = ViewBindings.findChildViewById(rootView, id);
      if (edtHour == null) {
        break missingId;
      }

      id = R.id.edt_min;
      XEditText edtMin = ViewBindings.findChildViewById(rootView, id);
      if (edtMin == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_explain;
      LinearLayout viewExplain = ViewBindings.findChildViewById(rootView, id);
      if (viewExplain == null) {
        break missingId;
      }

      id = R.id.view_input;
      LinearLayout viewInput = ViewBindings.findChildViewById(rootView, id);
      if (viewInput == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewIntervalCustomizeBinding((ConstraintLayout) rootView, btnAction, btnCancel,
          btnSwitch, edtHour, edtMin, tvDescribe, tvTitle, viewExplain, viewInput);
    }
    // getResourceName gives the name in package:type/entry form, ending in id/btn_switch in the
    // example above, so the error names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
