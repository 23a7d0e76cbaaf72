/*
 * Handles the TedPermission result on the search screen: on grant it opens Details_User_Activity
 * with the entered number, the selected country code, the national number and the carrier info as
 * extras; on denial it shows a short toast listing the denied permissions.
 */
package app.numbersearch.internal;

import android.content.Intent;
import android.widget.Toast;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.CallNumber_SearchActivity;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.Details_User_Activity;

public class PermissionCallback implements PermissionListener {

    public final CallNumber_SearchActivity activity;

    public PermissionCallback(CallNumber_SearchActivity activity) {
        this.activity = activity;
    }

    // Permission granted
    @Override
    public void onPermissionGranted() {
        // Set before startActivity so the value is already in place when the details screen
        // starts.
        NetworkUtils.detailsSource = 12;
        Intent intent = new Intent(activity, Details_User_Activity.class);
        intent.putExtra("phone", activity.phoneInput.getNumber());
        intent.putExtra("concode", activity.countryCode);
        // Concatenating with an empty string turns the long national number into text, e.g.
        // 9876543210 with no country prefix.
        intent.putExtra("onlyNumber", "" + activity.phoneInput.getPhoneNumber().getNationalNumber());
        intent.putExtra("locationn", activity.getCarrierInfo(activity.phoneInput.getNumber()));
        activity.startActivity(intent);
    }

    // Permission denied
    @Override
    public void onPermissionDenied(ArrayList<String> deniedItems) {
        Toast.makeText(activity, "Permission Denied\n" + deniedItems.toString(), Toast.LENGTH_SHORT).show();
    }
}
