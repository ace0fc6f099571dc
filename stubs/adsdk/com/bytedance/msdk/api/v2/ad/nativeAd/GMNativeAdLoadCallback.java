// Stand-in for the ad SDK's native ad load callback: it is an ad service, not rebuilt here.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import java.util.List;

public interface GMNativeAdLoadCallback {
    void onAdLoaded(List<GMNativeAd> ads);
}
