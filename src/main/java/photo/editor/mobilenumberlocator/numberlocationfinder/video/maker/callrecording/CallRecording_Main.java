package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.callrecording;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callrecord.ui.CallRecord;
import app.callrecord.ui.DatabaseHelper;
import app.callrecord.ui.RecordingAdListener;
import app.callrecord.ui.RecordingAdapter;
import app.callrecord.ui.SwitchSaveListener;

import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.LabeledSwitch;

/**
 * Call recordings screen: the stored records newest first under date headers, and the recorder
 * switch, which shares "switchOn" in "myPrefs" with the settings screen.
 */
public class CallRecording_Main extends AppCompatActivity {
    // DeleteConfirmListener deletes rows through this helper.
    public static DatabaseHelper databaseHelper;
    public SharedPreferences.Editor editor;
    public NativeBannerAd nativeBannerAd;
    public LabeledSwitch recorderSwitch;

    public static NativeBannerAd getNativeBannerAd(CallRecording_Main activity) {
        return activity.nativeBannerAd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_recording);
        Toolbar toolbar = findViewById(R.id.main_toolbar_actionbar);
        TextView titleView = findViewById(R.id.toolbar_title);
        titleView.setText("Call Recordings");
        titleView.setTextColor(getResources().getColor(R.color.textcolor));
        titleView.setTextSize(22);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);

        // Assigned before loadAd, so the field is already set when the listener, which gets this
        // activity, looks at it.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.FB_Native_Banner));
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new RecordingAdListener(this)).build());

        SharedPreferences prefs = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        editor = prefs.edit();
        recorderSwitch = findViewById(R.id.switchRecorder);
        // Defaults to on: with no stored value the recorder switch shows enabled.
        recorderSwitch.setOn(prefs.getBoolean("switchOn", true));
        recorderSwitch.setOnToggledListener(new SwitchSaveListener(this));

        // The static helper is replaced on each onCreate. It must be set before loadRecords, which
        // reads it.
        databaseHelper = new DatabaseHelper(this);
        RecyclerView recordList = findViewById(R.id.record_recycler);
        recordList.setLayoutManager(new LinearLayoutManager(this));
        recordList.setAdapter(new RecordingAdapter(loadRecords(), this));
    }

    /**
     * Rows in insertion order reversed, so the newest call comes first and the calls of one date
     * stay together under one header.
     */
    public final List<CallRecord> loadRecords() {
        List<CallRecord> records = new ArrayList<>();
        // Ordering by serialNumber DESC puts the highest serial first, so rows 1, 2, 3 come back
        // as 3, 2, 1.
        Cursor cursor = databaseHelper.getReadableDatabase().query("MobilecallRecord", null, null, null, null, null, "serialNumber DESC");
        // With an empty table the loop never runs and the adapter gets an empty list.
        while (cursor.moveToNext()) {
            CallRecord record = new CallRecord();
            // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks the column,
            // instead of reading from index -1.
            record.serialNumber = cursor.getInt(cursor.getColumnIndexOrThrow("serialNumber"));
            record.phoneNumber = cursor.getString(cursor.getColumnIndexOrThrow("phoneNumber"));
            record.time = cursor.getString(cursor.getColumnIndexOrThrow("time"));
            record.date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
            records.add(record);
        }
        cursor.close();
        return records;
    }
}
