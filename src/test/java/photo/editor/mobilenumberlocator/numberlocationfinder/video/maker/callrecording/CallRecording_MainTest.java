/*
 * Tests the call-recording flow end to end. RecorderService writes a row to the "MobilecallRecord"
 * table and records into a date folder. CallRecording_Main lists the rows newest first under date
 * headers, and its items play or delete the recorded file. record() runs the service once and then
 * creates the file the shadow recorder only names, so later steps have a real file to play or
 * delete. rows() queries the table through DatabaseHelper directly, so the list can be compared
 * with what is stored.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.callrecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import app.callrecord.ui.DatabaseHelper;
import app.callrecord.ui.RecordingAdapter;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppTestBase;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.TestContacts;

@RunWith(RobolectricTestRunner.class)
public class CallRecording_MainTest extends AppTestBase {
    final Application app = RuntimeEnvironment.getApplication();

    static ServiceController<RecorderService> startRecorder(String number) {
        // create and then startCommand(0, 1) follow the order the system uses; the number reaches
        // the service in the "number" extra.
        return Robolectric.buildService(RecorderService.class, new Intent().putExtra("number", number)).create().startCommand(0, 1);
    }

    /** A call recorded by RecorderService, with the file the device's recorder writes. */
    static File record(String number) throws IOException {
        ServiceController<RecorderService> service = startRecorder(number);
        // The shadow recorder keeps the output path but writes nothing, so the file is created
        // here after destroy has released the recorder.
        File file = new File(shadowOf(service.get().recorder).getOutputPath());
        service.destroy();
        file.createNewFile();
        return file;
    }

    static RecyclerView open() {
        CallRecording_Main activity = Robolectric.buildActivity(CallRecording_Main.class).setup().get();
        idle();
        return activity.findViewById(R.id.record_recycler);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    Cursor rows() {
        return new DatabaseHelper(app).getWritableDatabase().query("MobilecallRecord", null, null, null, null, null, null);
    }

    @Test
    public void recorderWritesDateFolderFileAndTheRecordNamingIt() {
        ServiceController<RecorderService> service = startRecorder("+919810012345");
        ShadowMediaRecorder recorder = shadowOf(service.get().recorder);
        Cursor row = rows();
        assertTrue(row.moveToFirst());
        // The file name joins columns 1 and 2 with an underscore, inside a folder named by column
        // 3; column 1 is the number.
        File file = new File(Environment.getExternalStorageDirectory() + "/My Mobile Call Records/" + row.getString(3)
                + "/" + row.getString(1) + "_" + row.getString(2) + ".mp4");
        assertEquals("+919810012345", row.getString(1));
        assertEquals(file.getPath(), recorder.getOutputPath());
        assertTrue(file.getParentFile().isDirectory());
        // Recording is under way once startCommand returns, and destroy releases the recorder.
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        service.destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
    }

    /** Storage that can't be written: the recorder fails to prepare. */
    @Implements(MediaRecorder.class)
    public static class UnwritableStorage {
        @Implementation
        protected void prepare() throws IOException {
            // Any IOException from prepare stands for storage that cannot be written; the service
            // then stops itself without storing a row.
            throw new IOException("No space left on device");
        }
    }

    @Test
    @Config(shadows = UnwritableStorage.class)
    public void recorderThatCannotPrepareStopsAndStoresNoRecord() {
        ServiceController<RecorderService> service = startRecorder("+919810012345");
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals(0, rows().getCount());
        service.destroy();
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void recordsNewestFirstUnderDateHeaders() {
        // Each entry is "<number> <date>"; two calls share a date so the header appears once for
        // both.
        for (String call : new String[]{"111 1_3_2024", "222 2_3_2024", "333 2_3_2024"}) {
            ContentValues values = new ContentValues();
            values.put("phoneNumber", call.split(" ")[0]);
            values.put("date", call.split(" ")[1]);
            new DatabaseHelper(app).getWritableDatabase().insert("MobilecallRecord", null, values);
        }
        RecyclerView list = open();
        assertEquals(3, list.getChildCount());
        assertEquals("2_3_2024", text(list.getChildAt(0), R.id.date1));
        assertEquals("333", text(list.getChildAt(0), R.id.num));
        // The second row of a date has no date1 view, so the header shows only on the first row of
        // each date.
        assertNull(list.getChildAt(1).findViewById(R.id.date1));
        assertEquals("222", text(list.getChildAt(1), R.id.num));
        assertEquals("1_3_2024", text(list.getChildAt(2), R.id.date1));
        // A number with no contact shows "Unknown" as its name.
        assertEquals("Unknown", text(list.getChildAt(2), R.id.name1));
    }

    @Test
    public void switchSharesSwitchOnWithSettings() {
        app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("switchOn", false).commit();
        CallRecording_Main activity = Robolectric.buildActivity(CallRecording_Main.class).setup().get();
        assertFalse(activity.recorderSwitch.isOn);
        activity.recorderSwitch.performClick();
        assertTrue(app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("switchOn", false));
    }

    @Test
    public void clickedRecordPlaysWithItsNameAndNumber() throws IOException {
        TestContacts.install();
        TestContacts.name("+919810012345", "Asha");
        File asha = record("+919810012345");
        record("+923001234567");
        // Only the contact's file gets media info, 60000 ms long, so the seek bar's max and the
        // seek position can be checked.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(asha.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        RecyclerView list = open();
        RecordingAdapter adapter = (RecordingAdapter) list.getAdapter();
        // Child 1 is the older record, the contact's call, since the list is newest first.
        list.getChildAt(1).findViewById(R.id.text_lay).performClick();
        Dialog player = ShadowDialog.getLatestDialog();
        assertEquals("Asha\n+919810012345", text(player.getWindow().getDecorView(), R.id.songname));
        player.findViewById(R.id.iv_play).performClick();
        assertTrue(adapter.mediaPlayer.isPlaying());
        SeekBar seekBar = player.findViewById(R.id.seekBar);
        assertEquals(60000, seekBar.getMax());
        // Drives the listener directly with fromUser true; the player then seeks to 30000 ms.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 30000, true);
        idle();
        assertEquals(30000, adapter.mediaPlayer.getCurrentPosition());
        player.findViewById(R.id.iv_play).performClick();
        assertFalse(adapter.mediaPlayer.isPlaying());
        player.findViewById(R.id.iv_close).performClick();
        assertFalse(player.isShowing());
        // Kept so the next open can show that the previous player was released, in state END.
        MediaPlayer closed = adapter.mediaPlayer;
        // The newest record is no contact: its player says so, whichever row was bound last.
        list.getChildAt(0).findViewById(R.id.text_lay).performClick();
        assertEquals("Unknown", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.songname));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(closed).getState());
    }

    @Test
    public void deleteAsksThenRemovesRowItemAndFile() throws IOException {
        File file = record("+919810012345");
        RecyclerView list = open();
        // Cancel runs first and confirm second; the checks at the top of the loop prove that
        // cancel left the row, the item and the file in place.
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertTrue(file.exists());
            assertEquals(1, rows().getCount());
            assertEquals(1, list.getAdapter().getItemCount());
            list.getChildAt(0).findViewById(R.id.delete).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            idle();
        }
        // Confirming removes the database row, the adapter item and the file together.
        assertEquals(0, rows().getCount());
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(file.exists());
    }
}
