// Stand-in for the GroMore ad SDK, which no registry here serves: only the members this app calls.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo {
    private final int orientation;

    private GMAdSlotRewardVideo(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public static class Builder {
        private int orientation = 1;

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo(orientation);
        }
    }
}
