/*
 * Forwards any tap on its view to the owning activity's onBackPressed, so that view acts like the
 * system back key.
 */
package deviceinfo.fragment;

import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.deviceinformation.Device_Activity;

public class DeviceBackClickListener implements View.OnClickListener {
    public final Device_Activity activity;

    public DeviceBackClickListener(Device_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
