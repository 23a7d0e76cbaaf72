// Stands in for Audience Network's NativeBannerAdView: render gives a plain text view with the ad's texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeBannerAdView {

    public enum Type {
        HEIGHT_100
    }

    /**
     * Ignores type; the real render builds the SDK's template view.
     */
    public static View render(Context context, NativeBannerAd ad, Type type) {
        TextView view = new TextView(context);
        view.setText(ad.getAdvertiserName() + "\n" + ad.getAdBodyText());
        return view;
    }
}
