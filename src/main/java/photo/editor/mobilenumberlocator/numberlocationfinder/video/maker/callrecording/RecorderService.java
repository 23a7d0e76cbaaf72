package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.callrecording;

import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import app.callrecord.ui.DatabaseHelper;
import app.callrecord.ui.TimeStamper;

public class RecorderService extends Service {
    public MediaRecorder recorder;

    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onDestroy() {
        super.onDestroy();
        // recorder is null when onStartCommand has not run or could not prepare the recorder.
        if (this.recorder != null) {
            this.recorder.stop();
            this.recorder.reset();
            this.recorder.release();
            this.recorder = null;
        }
        Log.d(" Inside Service", "onDestroy: Recording stopped");
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        this.recorder = new MediaRecorder();
        this.recorder.reset();
        String phoneNumber = intent.getStringExtra("number");
        Log.d(" Inside Service", "Phone number in service: " + phoneNumber);
        TimeStamper timeStamper = new TimeStamper();
        String timeStamp = timeStamper.formatTime();
        // The same instant as the time stamp, so the file and its record name one date and time.
        Calendar calendar = timeStamper.calendar;
        // MONTH counts from 0 (hence +1). Day 7 of month index 2 in year Y gives "7_3_Y".
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String date = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)) + "_" + String.valueOf(month) + "_" + String.valueOf(year);
        Log.d("Inside Service", "Date " + date);
        File recordsDir = new File(Environment.getExternalStorageDirectory() + "/My Mobile Call Records/");
        File dateDir = new File(Environment.getExternalStorageDirectory() + "/My Mobile Call Records/" + date + "/");
        // The parent folder is made first because mkdir does not create missing parents.
        if (!recordsDir.exists()) {
            recordsDir.mkdir();
        }
        if (!dateDir.exists()) {
            dateDir.mkdir();
        }
        String path = dateDir.getAbsolutePath();
        Log.d("Inside Service", "Path " + path);
        this.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        this.recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        this.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // Each recording goes to <date folder>/<number>_<timestamp>.mp4.
        this.recorder.setOutputFile(path + "/" + phoneNumber + "_" + timeStamp + ".mp4");
        try {
            this.recorder.prepare();
        } catch (IOException e) {
            // Nothing can be recorded: the recorder is released and no record is stored.
            e.printStackTrace();
            this.recorder.release();
            this.recorder = null;
            stopSelf();
            return START_NOT_STICKY;
        }
        this.recorder.start();
        Log.d(" Inside Service", "onStartCommand: Recording started");
        // Stores the number, time and date that name the file, so the list can find it again.
        ContentValues values = new ContentValues();
        values.put("phoneNumber", phoneNumber);
        values.put("time", timeStamp);
        values.put("date", date);
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        databaseHelper.getWritableDatabase().insert("MobilecallRecord", null, values);
        databaseHelper.close();
        // If the process is killed, the system does not restart the service.
        return START_NOT_STICKY;
    }
}
