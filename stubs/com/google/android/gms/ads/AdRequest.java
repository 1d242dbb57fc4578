package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's request. There is no ad server here, so a request carries nothing.
 */
public class AdRequest {

    public static class Builder {
        /** Names a test device; with no ad server there is nothing to tell it. */
        public Builder addTestDevice(String deviceId) {
            // Drops the id, which the SDK keeps.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
