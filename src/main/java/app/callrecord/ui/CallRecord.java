/*
 * Plain holder for one saved call recording: its serial number, phone number, time and date.
 */
package app.callrecord.ui;

public class CallRecord {
    public String date;

    public String phoneNumber;

    public int serialNumber;

    public String time;
}
