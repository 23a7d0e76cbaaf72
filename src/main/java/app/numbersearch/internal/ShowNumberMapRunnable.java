/*
 * Delayed half of MapClickListener's online path: through the listener it reaches the details
 * activity, opens Show_Number_On_Map_Activity with countryname under extra location_map, shows the
 * app-wide interstitial, then dismisses the progress dialog the listener showed.
 */
package app.numbersearch.internal;

import android.content.Intent;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.Show_Number_On_Map_Activity;

public class ShowNumberMapRunnable implements Runnable {

    public final MapClickListener clickListener;

    public ShowNumberMapRunnable(MapClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        Intent intent = new Intent(clickListener.activity, Show_Number_On_Map_Activity.class);
        intent.putExtra("location_map", clickListener.activity.countryname);
        clickListener.activity.startActivity(intent);
        AppClass.showInterstitialAd();
        clickListener.activity.progressDialog.dismiss();
    }
}
