// Stand-in for the ad SDK's native ad loader: it is an ad service, not rebuilt here. It serves
// no real ads: every load hands back the asked number of plain placeholder ads at once.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd {
    private final Context context;
    private boolean destroyed;

    /**
     * The adUnitId is ignored in this stub, while the SDK loads ads for that unit.
     */
    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        List<GMNativeAd> ads = new ArrayList<>();
        for (int i = 0; i < slot.getAdCount(); i++) {
            ads.add(new GMNativeAd(context, slot.getWidth(), slot.getHeight()));
        }
        callback.onAdLoaded(ads);
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
