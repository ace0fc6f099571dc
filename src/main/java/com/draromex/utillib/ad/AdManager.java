/*
 * Process-wide singleton for ad loading. loadNativeAd makes a unified ad for the slot given as tag
 * and gives it to the listener. It then requests NATIVE_AD_COUNT native ads at the given image
 * size and passes them on when they arrive.
 */
package com.draromex.utillib.ad;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

/**
 * Loads the app's ads from the ad SDK.
 */
public class AdManager {

    private static final int NATIVE_AD_COUNT = 3;

    private static AdManager instance;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * 加载信息流广告，tag 即广告位
     */
    public void loadNativeAd(Context context, int width, int height, String tag,
                             NativeAdListener listener) {
        GMUnifiedNativeAd unifiedAd = new GMUnifiedNativeAd(context, tag);
        // Handed over before the request, so the caller holds the unified ad, and can destroy it,
        // even if no ads ever come back.
        listener.onUnifiedAdLoaded(unifiedAd);
        GMAdSlotNative slot = new GMAdSlotNative.Builder()
                .setImageAdSize(width, height)
                .setAdCount(NATIVE_AD_COUNT)
                .build();
        unifiedAd.loadAd(slot, ads -> {
            // On each result the listener hears onAdLoaded first, then gets the list.
            listener.onAdLoaded();
            listener.onNativeAdsLoaded(ads);
        });
    }

    public interface NativeAdListener {
        void onAdLoaded();

        void onNativeAdsLoaded(List<GMNativeAd> ads);

        void onUnifiedAdLoaded(GMUnifiedNativeAd ad);
    }
}
