/*
 * Opens the call-record SQLite database and creates its single table, with serialNumber as an
 * integer primary key and text columns for phone number, time and date. DeleteConfirmListener
 * deletes rows by repeating the table and column names as literals, so those must stay in step
 * with the constants here.
 */
package app.callrecord.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASENAME = "MobilecallRecords";

    private static final int DATABASEVERSION = 2;

    private static final String TABLE = "MobilecallRecord";

    private static final String SNUMBER = "serialNumber";

    private static final String PHONENUMBER = "phoneNumber";

    private static final String TIME = "time";

    private static final String DATE = "date";

    public DatabaseHelper(Context context) {
        super(context, DATABASENAME, null, DATABASEVERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String query = "CREATE TABLE " + TABLE + "(" + SNUMBER + " INTEGER PRIMARY KEY," + PHONENUMBER + " TEXT," + TIME + " TEXT," + DATE + " TEXT)";
        db.execSQL(query);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and every saved row, then recreates the same schema
        // empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        String createTable = "CREATE TABLE " + TABLE + "(" + SNUMBER + " INTEGER PRIMARY KEY," + PHONENUMBER + " TEXT," + TIME + " TEXT," + DATE + " TEXT)";
        db.execSQL(createTable);

    }
}
