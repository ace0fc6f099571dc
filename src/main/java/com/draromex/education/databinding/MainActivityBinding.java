/*
 * Binds the main_activity layout to typed references: two image views and five AnimTextView
 * entries under a ConstraintLayout root. inflate creates the views and passes them to bind. bind
 * looks up all seven children by id in a fixed order and throws a NullPointerException naming the
 * first one missing. Callers can then use the public fields without null checks.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.utillib.widget.AnimTextView;
import com.xueeryou.xiangqi.R;

public final class MainActivityBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSetting;

  /**
   * The five AnimTextView fields map one to one to the ids tv_main_1 to tv_main_5.
   */
  @NonNull
  public final AnimTextView tvMain1;

  @NonNull
  public final AnimTextView tvMain2;

  @NonNull
  public final AnimTextView tvMain3;

  @NonNull
  public final AnimTextView tvMain4;

  @NonNull
  public final AnimTextView tvMain5;

  /**
   * Private, so bind is the only way to create an instance, and only once every view has been
   * found.
   */
  private MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSetting, @NonNull AnimTextView tvMain1, @NonNull AnimTextView tvMain2,
      @NonNull AnimTextView tvMain3, @NonNull AnimTextView tvMain4, @NonNull AnimTextView tvMain5) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivSetting = ivSetting;
    this.tvMain1 = tvMain1;
    this.tvMain2 = tvMain2;
    this.tvMain3 = tvMain3;
    this.tvMain4 = tvMain4;
    this.tvMain5 = tvMain5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root keeps only the layout params of its own
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true, the parent must be non-null, because
    // addView is called on it afterwards.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view for the error message.
    int id;
    missingId: {
      // Order of lookups: iv_logo, iv_setting, then tv_main_1 through tv_main_5. The id variable
      // always holds the id being checked, so a break reports exactly that view. Example: if
      // tv_main_3 and tv_main_5 are both missing, the message names tv_main_3.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_main_1;
      AnimTextView tvMain1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMain1 == null) {
        break missingId;
      }

      id = R.id.tv_main_2;
      AnimTextView tvMain2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMain2 == null) {
        break missingId;
      }

      id = R.id.tv_main_3;
      AnimTextView tvMain3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMain3 == null) {
        break missingId;
      }

      id = R.id.tv_main_4;
      AnimTextView tvMain4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMain4 == null) {
        break missingId;
      }

      id = R.id.tv_main_5;
      AnimTextView tvMain5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMain5 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new MainActivityBinding((ConstraintLayout) rootView, ivLogo, ivSetting, tvMain1,
          tvMain2, tvMain3, tvMain4, tvMain5);
    }
    // The resource name replaces the number in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
