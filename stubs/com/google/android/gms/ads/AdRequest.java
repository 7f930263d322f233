// Stand-in for Google Mobile Ads' AdRequest and its Builder: no ad is ever requested.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error every load reports here: no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static final class Builder {
        /**
         * Ignores the id; the library's Builder keeps it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder setRequestAgent(String agent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
