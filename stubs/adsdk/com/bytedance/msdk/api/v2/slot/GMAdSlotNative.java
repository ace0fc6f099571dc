// Stand-in for the ad SDK's native ad slot: it is an ad service, not rebuilt here. Only the
// members that AdManager calls.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative {
    int width;
    int height;
    int adCount;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private final GMAdSlotNative slot = new GMAdSlotNative();

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public GMAdSlotNative build() {
            return slot;
        }
    }
}
