/*
 * Receives the TedPermission result for calling on the details screen; on grant it dials the
 * activity's mobNumber directly with ACTION_CALL, and on denial it does nothing.
 */
package app.numbersearch.internal;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.Details_User_Activity;

public class CallPermissionCallback implements PermissionListener {

    public final Details_User_Activity activity;

    public CallPermissionCallback(Details_User_Activity activity) {
        this.activity = activity;
    }

    // Permission granted
    @Override
    public void onPermissionGranted() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // The number gets the tel: scheme, so a mobNumber of 9876543210 becomes tel:9876543210.
        callIntent.setData(Uri.parse("tel:" + activity.mobNumber));
        // ACTION_CALL needs CALL_PHONE, so the call starts only when that permission is held at
        // this moment.
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            activity.startActivity(callIntent);
        }
    }

    // Permission denied
    @Override
    public void onPermissionDenied(ArrayList<String> deniedItems) {

    }
}
