// Stands in for Audience Network's banner AdView: a load shows a placeholder text; no network.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Adds placeholder text; Audience Network fetches a banner.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView text = new TextView(getContext());
            text.setText("Stand-in ad");
            addView(text);
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
