/*
 * Starts deleting one recording. On a row's delete tap it stores that recording's file path on the
 * adapter, built from the storage root, a folder named by the record's date, and the number and
 * time joined by an underscore (number 555 at "3:5:9 PM" gives "555_3:5:9 PM.mp4"). It then asks
 * for confirmation.
 */
package app.callrecord.ui;

import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class DeleteClickListener implements View.OnClickListener {
    public final RecordingAdapter adapter;
    public final int position;
    public final CallRecord record;

    public DeleteClickListener(RecordingAdapter adapter, CallRecord record, int position) {
        this.adapter = adapter;
        this.record = record;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Path of the recording file that is to be deleted
        adapter.filePath = Environment.getExternalStorageDirectory() + "/My Mobile Call Records/" + record.date + "/" + record.phoneNumber + "_" + record.time + ".mp4";

        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setMessage("Are you sure you want delete this Recording?");
        // YES deletes through DeleteConfirmListener, which reads the path just stored on the
        // adapter; passing this listener lets it reach the record, its position and the adapter.
        builder.setPositiveButton("YES", new DeleteConfirmListener(DeleteClickListener.this));
        builder.setNegativeButton("NO", new CancelListener(DeleteClickListener.this));
        builder.show();
    }
}
