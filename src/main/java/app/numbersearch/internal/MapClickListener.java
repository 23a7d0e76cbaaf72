/*
 * Opens Show_Number_On_Map_Activity with the details screen's countryname. Online, it shows the
 * activity's progress dialog and hands the launch to ShowNumberMapRunnable 1500 ms later; offline,
 * it launches the map at once without dialog or delay.
 */
package app.numbersearch.internal;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.util.NetworkStatus;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.Details_User_Activity;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.Show_Number_On_Map_Activity;

public class MapClickListener implements View.OnClickListener {

    public final Details_User_Activity activity;

    public MapClickListener(Details_User_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (NetworkStatus.isConnected(activity)) {
            activity.progressDialog.show();
            // A Handler made without arguments binds to the calling thread's looper, here the UI
            // thread, so the delayed runnable runs there too.
            new Handler().postDelayed(new ShowNumberMapRunnable(this), 1500);

        } else {
            Intent intent = new Intent(activity, Show_Number_On_Map_Activity.class);
            intent.putExtra("location_map", activity.countryname);
            activity.startActivity(intent);
        }
    }
}
