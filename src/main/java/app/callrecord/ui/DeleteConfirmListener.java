/*
 * Carries out a confirmed delete. The row is first removed from the database by serial number,
 * then from the adapter's list at the remembered position, and the list is redrawn. After that the
 * file at the adapter's stored path is deleted and the media system is told. Any exception
 * silently skips the remaining steps, and the dialog is dismissed either way.
 */
package app.callrecord.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.callrecording.CallRecording_Main;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final DeleteClickListener owner;

    public DeleteConfirmListener(DeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            SQLiteDatabase database = CallRecording_Main.databaseHelper.getWritableDatabase();
            // The serial number becomes a string for the selection argument and matches the
            // table's integer primary key.
            String serialNumber = "" + owner.record.serialNumber;
            database.delete("MobilecallRecord", "serialNumber=?", new String[]{serialNumber});
            // The position was captured when the row was bound, so it points at this record only
            // while the list has not shifted since.
            owner.adapter.records.remove(owner.position);
            owner.adapter.notifyDataSetChanged();

            File file = new File(owner.adapter.filePath);

            // The boolean result of delete is ignored, so the scan broadcast below is sent even if
            // no file existed at that path.
            file.delete();

            //For API level 19 and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // A single-file scan asks the media store to refresh its entry for the deleted
                // file.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(file);
                mediaScanIntent.setData(contentUri);
                owner.adapter.context.sendBroadcast(mediaScanIntent);
            }
            //For API level lower than 19
            else {
                owner.adapter.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                        Uri.parse("file://" + Environment.getExternalStorageDirectory())));

            }
        } catch (Exception e) {
            e.toString();
        }
        dialog.dismiss();
    }
}
