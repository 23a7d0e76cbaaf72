package deviceinfo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

/**
 * Network operator's name and the service state, which ServiceStateListener keeps up to date.
 */
public class DeviceInfoTwoFragment extends Fragment {

    /**
     * Written here and then by ServiceStateListener on every change.
     */
    public TextView serviceStateText;
    public String serviceStateName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_device_info2, container, false);
        TextView operatorNameText = rootView.findViewById(R.id.operator_name);
        serviceStateText = rootView.findViewById(R.id.service_state);

        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // The operator name is read only once, when the view is built.
        operatorNameText.setText(telephonyManager.getNetworkOperatorName());
        // Registered after serviceStateText is found, because the listener writes into that view.
        telephonyManager.listen(new ServiceStateListener(this), PhoneStateListener.LISTEN_SERVICE_STATE);

        return rootView;
    }
}
