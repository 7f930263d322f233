// Stand-in for Google Mobile Ads' AdView: an empty banner slot that never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty FrameLayout, so wrap_content takes no room. */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Accepts the request; no ad is ever fetched or shown. */
    public void loadAd(AdRequest request) {
    }
}
