package app.callrecord.ui;

import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.view.View;

/**
 * Opens the player dialog for one record, with that record's own contact name ("" when the number
 * is not in the contacts).
 */
public class RecordClickListener implements View.OnClickListener {
    public final RecordingAdapter adapter;
    public final CallRecord record;

    public RecordClickListener(RecordingAdapter adapter, CallRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public void onClick(View view) {
        // Same path that RecorderService wrote and DeleteClickListener removes.
        String path = Environment.getExternalStorageDirectory() + "/My Mobile Call Records/" + record.date + "/" + record.phoneNumber + "_" + record.time + ".mp4";
        String name = "";
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(record.phoneNumber));
        // PhoneLookup matches the number against the contacts. A null cursor or one with no rows
        // leaves name as "".
        Cursor cursor = adapter.context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            // Only the first match is used. A null display name keeps the empty string.
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        adapter.showPlayerDialog(path, record.phoneNumber, name);
    }
}
