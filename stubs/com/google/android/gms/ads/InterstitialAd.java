// Stand-in for Google Mobile Ads' InterstitialAd: every load fails with "no fill"; nothing shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /**
     * Ignores the id; the library's loadAd throws if none was set.
     */
    public void setAdUnitId(String id) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /** Reports onAdFailedToLoad(ERROR_CODE_NO_FILL) on a later turn of the main looper. */
    public void loadAd(AdRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
