/*
 * Binds layout video_item_popup, whose one required child is tv_hou, in the same way as the app's
 * other bindings. inflate makes the tree, attaching it by hand when asked, and bind either wraps
 * the LinearLayout root and its text view or throws naming the missing id.
 */
package com.draromex.showlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.showlib.R;

/**
 * View binding for video_item_popup: a LinearLayout root with the watch-later entry.
 */
public final class VideoItemPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHou;

  private VideoItemPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHou) {
    this.rootView = rootView;
    this.tvHou = tvHou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root; with true the inflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.video_item_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_hou;
      TextView tvHou = ViewBindings.findChildViewById(rootView, id);
      if (tvHou == null) {
        break missingId;
      }

      return new VideoItemPopupBinding((LinearLayout) rootView, tvHou);
    }
    // Reached only through the break, with id holding tv_hou; the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
