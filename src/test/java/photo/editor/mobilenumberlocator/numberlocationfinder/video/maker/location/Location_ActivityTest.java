package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.location;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class Location_ActivityTest extends AppTestBase {

    @Test
    public void explore() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        System.out.println("EXP gps=" + lm.isProviderEnabled("gps") + " net=" + lm.isProviderEnabled("network"));
        Location_Activity a = Robolectric.buildActivity(Location_Activity.class).setup().get();
        idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("EXP dialog=" + d + " map=" + a.googleMap + " listeners=" + shadowOf(lm).getLocationUpdateListeners());
        shadowOf(lm).setProviderEnabled("network", true);
        Location l = new Location("network");
        l.setLatitude(10); l.setLongitude(20);
        shadowOf(lm).simulateLocation(l);
        idle();
        System.out.println("EXP lat=" + a.latitude + " cam=" + a.googleMap.camera + " my=" + a.googleMap.myLocationEnabled + " draw=" + shadowOf(a.mapNormalButton.getDrawable()).getCreatedFromResId());
    }
}
