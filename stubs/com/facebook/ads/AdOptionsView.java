// Stands in for Audience Network's AdOptionsView: a small plain square.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Ignores ad and layout; the real view shows the AdChoices icon.
 */
public class AdOptionsView extends View {

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int side = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(side, side);
    }
}
