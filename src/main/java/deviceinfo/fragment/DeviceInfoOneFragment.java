/*
 * Shows fixed device facts: model, Bluetooth name, brand, product, IMEI or Android ID, screen
 * resolution, density, refresh rate, diagonal size, OS version and camera megapixels. onCreateView
 * must run first, because it binds the views, fetches the TelephonyManager and Display, and
 * precomputes the screen's physical size and the DecimalFormat that later code reads. Each
 * onResume then refills the views from Build, system services and settings. It also starts a
 * CameraMegapixelTask, whose background step opens each camera to size its pictures and whose
 * UI-thread step writes the results.
 */
package deviceinfo.fragment;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

public class DeviceInfoOneFragment extends Fragment {

    /**
     * Bound in onCreateView; a view stays null if the inflated layout lacks its id, which is why
     * onResume checks most of them before use.
     */
    public TextView resolutionText, backCameraText, frontCameraText, refreshRateText, physicalSizeText,
            apiLevelText, deviceNameText, deviceUserNameText, productText, deviceIdText,
            brandText, imeiText, densityText, versionText;
    /**
     * Name of the Build.VERSION_CODES constant whose value equals the running SDK level, set by
     * the reflection loop in onResume; it stays null if nothing matches.
     */
    public String versionName;
    public DisplayMetrics displayMetrics;
    public View rootView;
    /**
     * Screen diagonal in inches, computed once in onCreateView from pixel counts and xdpi/ydpi.
     */
    public double physicalSizeInches;
    public TelephonyManager telephonyManager;
    public Display display;
    /**
     * The pattern #.## keeps at most two decimals, e.g. 5.6789 formats as 5.68; both the size text
     * and the camera text use it.
     */
    public DecimalFormat decimalFormat;
    public LinearLayout imeiLayout, deviceIdLayout;

    @Override
    public void onResume() {
        super.onResume();

        if (deviceNameText != null) {
            deviceNameText.setText(Build.MODEL);
        }

        if (deviceUserNameText != null) {
            // getDefaultAdapter returns null on devices without Bluetooth, and an empty name is
            // shown then.
            deviceUserNameText.setText(BluetoothAdapter.getDefaultAdapter() != null ? BluetoothAdapter.getDefaultAdapter().getName() : "");
        }

        if (brandText != null) {
            brandText.setText(Build.BRAND);
        }
        if (productText != null) {
            productText.setText(Build.PRODUCT);
        }
        // From API 29 (Android 10) ordinary apps cannot read the IMEI, so the Android ID row is
        // shown instead and the IMEI row is hidden.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            imeiLayout.setVisibility(View.GONE);
            deviceIdLayout.setVisibility(View.VISIBLE);
            String android_id = Settings.Secure.getString(getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            deviceIdText.setText(android_id);
        }else {
            imeiLayout.setVisibility(View.VISIBLE);
            deviceIdLayout.setVisibility(View.GONE);

            if (imeiText != null ) {
                // getDeviceId needs the READ_PHONE_STATE permission; without it the platform
                // throws SecurityException.
                imeiText.setText(telephonyManager.getDeviceId());
            }
        }

        if (resolutionText != null) {
            // Width and height are joined with no separator, so a 1080 by 2340 screen shows as
            // 10802340.
            resolutionText.setText(displayMetrics.widthPixels + "" + displayMetrics.heightPixels + "");
        }

        if (densityText != null) {
            // This local shadows the field and is re-read, so the density reflects the display at
            // resume time.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // Maps known densityDpi buckets to labels; DENSITY_LOW and DENSITY_TV give an empty
            // string, and any other value, e.g. 420, shows Unknown.
            densityText.setText(displayMetrics.densityDpi == DisplayMetrics.DENSITY_HIGH ? "240 dpi (High)"
                    : displayMetrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM ? "160 dpi (Medium)"
                    : displayMetrics.densityDpi == DisplayMetrics.DENSITY_LOW ? ""
                    : displayMetrics.densityDpi == DisplayMetrics.DENSITY_XHIGH ? "320 dpi (X High)" :
                    displayMetrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH ? "480 dpi (XX High)" :
                            displayMetrics.densityDpi == DisplayMetrics.DENSITY_XXXHIGH ? "640 dpi (XXX High)"
                                    : displayMetrics.densityDpi == DisplayMetrics.DENSITY_TV ? ""
                                    : displayMetrics.densityDpi == DisplayMetrics.DENSITY_400 ? "400 dpi"
                                            : "Unknown");
        }
        if (refreshRateText != null) {
            // getRefreshRate gives frames per second as a float, e.g. 60.0.
            refreshRateText.setText(display.getRefreshRate() + "");
        }

        if (physicalSizeText != null) {
            // Shows inches, then centimetres via the 2.54 factor; a 6.1 inch screen gives
            // 6.1"(15.49 because 6.1 × 2.54 = 15.494.
            physicalSizeText.setText(decimalFormat.format(physicalSizeInches) + "\""
                    + "(" + decimalFormat.format(physicalSizeInches * 2.54) + "");
        }

        if (versionText != null) {
            // Scans the public constants of Build.VERSION_CODES by reflection to find the name
            // whose int value equals SDK_INT; if several match, the last one scanned wins.
            Field[] fields = Build.VERSION_CODES.class.getFields();
            for (Field field : fields) {
                String fieldName = field.getName();
                int fieldValue = -1;
                try {
                    // The fields are static, so getInt ignores the object passed in; on failure
                    // the value stays -1, which never equals a real SDK level.
                    fieldValue = field.getInt(new Object());
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                if (fieldValue == Build.VERSION.SDK_INT) {
                    versionName = fieldName;
                }
            }
            // If no constant matched, versionName is null and the text ends in "( null)".
            versionText.setText(Build.VERSION.RELEASE + "( " + versionName + ")");
        }

        if (apiLevelText != null) {
            apiLevelText.setText(String.valueOf(Build.VERSION.SDK_INT));
        }

        // A new task starts on every resume, so the cameras are reopened each time the fragment
        // returns.
        new CameraMegapixelTask().execute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_device_info1, container, false);
        // Find the views
        deviceNameText = rootView.findViewById(R.id.device_name);
        deviceUserNameText = rootView.findViewById(R.id.device_user_name);
        brandText = rootView.findViewById(R.id.brand_name);
        productText = rootView.findViewById(R.id.product_name);
        imeiText = rootView.findViewById(R.id.imei_name);
        deviceIdText = rootView.findViewById(R.id.device_id_txt);
        backCameraText = rootView.findViewById(R.id.back_camera);
        frontCameraText = rootView.findViewById(R.id.front_camera);
        resolutionText = rootView.findViewById(R.id.resolution);
        densityText = rootView.findViewById(R.id.density);
        refreshRateText = rootView.findViewById(R.id.refresh);
        physicalSizeText = rootView.findViewById(R.id.physical_size);
        versionText = rootView.findViewById(R.id.version);
        apiLevelText = rootView.findViewById(R.id.api_level);
        imeiLayout = rootView.findViewById(R.id.imei_lay);
        deviceIdLayout = rootView.findViewById(R.id.device_id_lay);

        // Find the TelephonyManager
        telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);

        // Find the Display Metrics
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        float widthDpi = displayMetrics.xdpi;
        float heightDpi = displayMetrics.ydpi;
        // Pixels divided by dots per inch gives inches on each axis, and Pythagoras gives the
        // diagonal: 1080x2340 at 400 dpi gives 2.7 and 5.85 inches, a diagonal of about 6.44.
        float widthInches = width / widthDpi;
        float heightInches = height / heightDpi;

        physicalSizeInches = Math.sqrt(widthInches * widthInches + heightInches * heightInches);
        decimalFormat = new DecimalFormat("#.##");

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * An inner, non-static class, so it can reach the fragment's views and getCameraMegapixels;
     * the lint warning about holding the fragment is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public class CameraMegapixelTask extends AsyncTask<String, Void, String> {

        public String backCameraMegapixels;
        public String frontCameraMegapixels;

        /**
         * Runs off the UI thread because opening a camera can block; the results go into fields,
         * not into the return value.
         */
        @Override
        public String doInBackground(String... params) {
            backCameraMegapixels = getCameraMegapixels(Camera.CameraInfo.CAMERA_FACING_BACK);
            frontCameraMegapixels = getCameraMegapixels(Camera.CameraInfo.CAMERA_FACING_FRONT);
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            if (backCameraText != null) {
                backCameraText.setText(backCameraMegapixels);
            }

            if (frontCameraText != null) {
                frontCameraText.setText(frontCameraMegapixels);
            }
        }
    }

    /**
     * Opens the camera by index (the facing constants 0 and 1 are passed in) and returns the
     * largest supported picture area in megapixels; if the camera cannot be opened, it returns
     * "Unknown".
     */
    public String getCameraMegapixels(int cameraId) {
        Camera camera;
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            // No such camera, or another app holds it.
            return "Unknown";
        }
        Camera.Parameters parameters = camera.getParameters();


        List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
        ArrayList<Integer> widths = new ArrayList<>();
        ArrayList<Integer> heights = new ArrayList<>();
        for (int i = 0; i < supportedPictureSizes.size(); i++) {
            Camera.Size size = supportedPictureSizes.get(i);
            widths.add(size.width);
            heights.add(size.height);
        }
        // Print the maximum width and height values
        if (widths.size() != 0 && heights.size() != 0) {
            System.out.println("max W :" + Collections.max(widths));
            System.out.println("max H :" + Collections.max(heights));
        }
        // The largest width and the largest height are taken separately, so they may come from
        // different supported sizes.
        final double maxWidth = Collections.max(widths);
        final double maxHeight = Collections.max(heights);
        // Divides by one million: 4000x3000 gives 12,000,000 pixels, which is 12.
        final double pixel = (maxWidth * maxHeight) / 1000000;

        // This prefixed string is only logged; the return value is rebuilt without the prefix
        // after the camera is released, which lets the next open succeed.
        String megapixels = ("Camera pixel " + decimalFormat.format(pixel) + " Megapixel");
        Log.d("Camera size ", megapixels);

        // Release the camera
        camera.release();

        return decimalFormat.format(pixel).concat(" Megapixel");
    }
}
