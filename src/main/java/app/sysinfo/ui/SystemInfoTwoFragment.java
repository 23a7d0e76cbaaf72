package app.sysinfo.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

/**
 * Shows total and available RAM and the size and free space of internal storage, read again each
 * time the tab resumes.
 */
public class SystemInfoTwoFragment extends Fragment {

    public TextView totalRamView;
    public TextView availableRamView;
    public TextView totalStorageView;
    public TextView freeStorageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_system_info2, container, false);
        // Kept in fields because onResume, not onCreateView, fills them in.
        totalRamView = rootView.findViewById(R.id.total_ram);
        availableRamView = rootView.findViewById(R.id.available_ram);
        totalStorageView = rootView.findViewById(R.id.total_storage);
        freeStorageView = rootView.findViewById(R.id.free_storage);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // getMemoryInfo fills this object in place. totalMem and availMem are in bytes.
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        // formatFileSize picks the unit from the byte count and formats it for the context's
        // locale.
        totalRamView.setText(Formatter.formatFileSize(getContext(), memoryInfo.totalMem));
        availableRamView.setText(Formatter.formatFileSize(getContext(), memoryInfo.availMem));

        // Internal storage is the data partition.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // StatFs reads the partition when it is built, so a new one on each resume gives current
        // numbers.
        totalStorageView.setText(Formatter.formatFileSize(getContext(), statFs.getTotalBytes()));
        // Available bytes are those usable by apps, which can be fewer than the free blocks.
        freeStorageView.setText(Formatter.formatFileSize(getContext(), statFs.getAvailableBytes()));
    }
}
