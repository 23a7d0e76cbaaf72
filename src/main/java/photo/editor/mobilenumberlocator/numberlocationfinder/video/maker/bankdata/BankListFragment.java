package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.bankdata;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

/**
 * Grid of banks; a tap opens the dialer with that bank's balance-enquiry number. bank_names and
 * bank_numbers are parallel arrays.
 */
public class BankListFragment extends Fragment implements AdapterView.OnItemClickListener {

    public String[] bankNumbers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bank_list, container, false);

        // Kept as a field because onItemClick indexes it by grid position. It must match
        // bank_names in length and order, or a tap dials the wrong bank or goes out of bounds.
        bankNumbers = getContext().getResources().getStringArray(R.array.bank_numbers);
        ExpandableHeightGridView bankGrid = rootView.findViewById(R.id.bank_grid);
        bankGrid.setExpanded(true);
        bankGrid.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1,
                getContext().getResources().getStringArray(R.array.bank_names)));
        bankGrid.setOnItemClickListener(this);

        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed, and the user
        // still presses call.
        getActivity().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bankNumbers[position])));
    }

    /**
     * Implemented by the activity that hosts this fragment.
     */
    public interface FragmentCallback {
    }
}
