// Stands in for androidx Fragment under its short name: c = onCreate, a = onCreateView, V = onResume.
package b.k.a;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class i extends Fragment {

    // the "called super" flag (DeviceInfoOneFragment's V() sets it)
    public boolean F;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        V();
    }

    public void c(Bundle savedInstanceState) {
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void V() {
    }

    public FragmentActivity g() {
        return getActivity();
    }

    public Context n() {
        return getContext();
    }
}
