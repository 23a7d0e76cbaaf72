package app.callrecord.ui;

import android.util.Log;

import java.util.Calendar;

public class TimeStamper {
    /**
     * Captured once at construction, so every formatTime call reports that same instant.
     */
    public Calendar calendar = Calendar.getInstance();

    public String formatTime() {

        int second = calendar.get(Calendar.SECOND);
        int minute = calendar.get(Calendar.MINUTE);
        // Calendar.HOUR counts 0..11; the noon and midnight hours read 12.
        int hour = calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR);
        int amPm = calendar.get(Calendar.AM_PM);

        String amPmText = "";
        if (amPm == Calendar.PM) amPmText = "PM";
        else if (amPm == Calendar.AM) amPmText = "AM";

        // 12-hour clock with no zero padding: 3:05:09 PM becomes "3:5:9 PM".
        String time = hour + ":" + minute + ":" + second + " " + amPmText;
        Log.d("Inside Service", "Date " + time);

        return time;
    }
}
