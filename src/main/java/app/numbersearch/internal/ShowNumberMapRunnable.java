package app.numbersearch.internal;

import android.content.Intent;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.Show_Number_On_Map_Activity;

public class ShowNumberMapRunnable implements Runnable {

    public final MapClickListener detailsListener;

    public ShowNumberMapRunnable(MapClickListener detailsListener) {
        this.detailsListener = detailsListener;
    }

    /**
     * Runs 1500 ms after MapClickListener shows the loading dialog. It opens the map and shows the
     * interstitial. It dismisses that dialog last.
     */
    @Override
    public void run() {
        Intent i = new Intent(detailsListener.activity, Show_Number_On_Map_Activity.class);
        i.putExtra("location_map", detailsListener.activity.countryname);
        detailsListener.activity.startActivity(i);
        AppClass.showInterstitialAd();
        detailsListener.activity.progressDialog.dismiss();
    }
}
