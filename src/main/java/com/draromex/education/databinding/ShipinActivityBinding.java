/*
 * Binds the views of layout shipin_activity to fields. inflate builds the layout and hands its
 * root to bind. bind looks up rv, toolbar and tv_top in that order, and either returns a binding
 * holding all three or throws for the first one it cannot find. The found views are kept as they
 * are, so a binding refers only to the tree it was bound from.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xueeryou.xiangqi.R;

/**
 * View binding for shipin_activity: a ConstraintLayout root holding the list, the toolbar and the
 * top title.
 */
public final class ShipinActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTop;

  private ShipinActivityBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvTop) {
    this.rootView = rootView;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns this layout's own root, not parent;
    // attaching is then done by hand, so bind's argument is the layout root either way.
    View root = inflater.inflate(R.layout.shipin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipinActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view,
    // so the code after the block names exactly that one.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_top;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout.
      return new ShipinActivityBinding((ConstraintLayout) rootView, rv, toolbar, tvTop);
    }
    // getResourceName gives the full name, such as com.xueeryou.xiangqi:id/tv_top, which is what
    // the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
