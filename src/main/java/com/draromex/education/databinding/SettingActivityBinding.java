/*
 * Binds the setting_activity layout to an ad container, a Toolbar and seven text views under a
 * ConstraintLayout root. inflate creates the views and passes them to bind. bind resolves the nine
 * children in a fixed order, and the first missing one aborts it with a NullPointerException
 * naming that id. A returned instance therefore always has every public field set.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xueeryou.xiangqi.R;

public final class SettingActivityBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to ConstraintLayout, so another root type throws a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id layout_ad, even though the field is named adLayout.
   */
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvContact;

  /**
   * The seven TextView fields each match an id of the same snake-case name, for example tvHou for
   * tv_hou.
   */
  @NonNull
  public final TextView tvHou;

  @NonNull
  public final TextView tvShou;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYinsi;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private SettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull Toolbar toolbar, @NonNull TextView tvAbout,
      @NonNull TextView tvClear, @NonNull TextView tvContact, @NonNull TextView tvHou,
      @NonNull TextView tvShou, @NonNull TextView tvXieyi, @NonNull TextView tvYinsi) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvClear = tvClear;
    this.tvContact = tvContact;
    this.tvHou = tvHou;
    this.tvShou = tvShou;
    this.tvXieyi = tvXieyi;
    this.tvYinsi = tvYinsi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps only its own XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with the parent only supplying layout params. A true
    // attachToParent calls addView on the parent, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view for the error message.
    int id;
    missingId: {
      // Lookup order: layout_ad, toolbar, tv_about, tv_clear, tv_contact, tv_hou, tv_shou,
      // tv_xieyi, tv_yinsi. Example: if tv_hou and tv_yinsi are both missing, the loop breaks at
      // tv_hou, and that is the name reported.
      id = R.id.layout_ad;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_hou;
      TextView tvHou = ViewBindings.findChildViewById(rootView, id);
      if (tvHou == null) {
        break missingId;
      }

      id = R.id.tv_shou;
      TextView tvShou = ViewBindings.findChildViewById(rootView, id);
      if (tvShou == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsi == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views.
      return new SettingActivityBinding((ConstraintLayout) rootView, adLayout, toolbar, tvAbout,
          tvClear, tvContact, tvHou, tvShou, tvXieyi, tvYinsi);
    }
    // Turns the id into its resource name, so the message says which view in the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
