/*
 * Keeps a DeviceInfoTwoFragment's service-state label current. Each service-state change is mapped
 * to a constant name, stored in the fragment's serviceStateName field and, when the fragment's
 * serviceStateText view exists, shown there. The listener writes those fragment fields directly
 * rather than going through methods.
 */
package deviceinfo.fragment;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

public class ServiceStateListener extends PhoneStateListener {
    public final DeviceInfoTwoFragment fragment;

    public ServiceStateListener(DeviceInfoTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        super.onServiceStateChanged(serviceState);
        // The roaming result is discarded and has no effect on the label.
        serviceState.getRoaming();
        int state = serviceState.getState();

        // Four ServiceState codes get their constant names; any other value becomes Unknown.
        switch (state) {
            case ServiceState.STATE_IN_SERVICE:
                // The name is stored before the null check, so it is kept even while
                // serviceStateText is null.
                fragment.serviceStateName = "STATE_IN_SERVICE";
                if (fragment.serviceStateText != null) {
                    fragment.serviceStateText.setText(fragment.serviceStateName);
                }
                break;
            case ServiceState.STATE_OUT_OF_SERVICE:
                fragment.serviceStateName = "STATE_OUT_OF_SERVICE";
                if (fragment.serviceStateText != null) {
                    fragment.serviceStateText.setText(fragment.serviceStateName);
                }
                break;
            case ServiceState.STATE_POWER_OFF:
                fragment.serviceStateName = "STATE_POWER_OFF";
                if (fragment.serviceStateText != null) {
                    fragment.serviceStateText.setText(fragment.serviceStateName);
                }
                break;
            case ServiceState.STATE_EMERGENCY_ONLY:
                fragment.serviceStateName = "STATE_EMERGENCY_ONLY";
                if (fragment.serviceStateText != null) {
                    fragment.serviceStateText.setText(fragment.serviceStateName);
                }
                break;
            default:
                fragment.serviceStateName = "Unknown";
                if (fragment.serviceStateText != null) {
                    fragment.serviceStateText.setText(fragment.serviceStateName);
                }
                break;
        }
    }
}
