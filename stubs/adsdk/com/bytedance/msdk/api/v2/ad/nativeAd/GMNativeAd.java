// Stand-in for the ad SDK's native ad: it is an ad service, not rebuilt here. Its view is a plain
// placeholder with the word 广告.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class GMNativeAd {
    private final TextView view;
    private boolean destroyed;

    GMNativeAd(Context context, int width, int height) {
        view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.parseColor("#E3F2FD"));
        view.setTextColor(Color.parseColor("#0D47A1"));
        view.setMinHeight(200);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    public View getExpressView() {
        return view;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
