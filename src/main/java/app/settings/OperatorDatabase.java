/*
 * SQLite helper for the database "findmobilenumberlocation" at version 1. On first creation it
 * builds three tables and fills mobileNumberfinder from a CSV asset, and queryNumber then looks up
 * a number series there. The tables stdcodes and isdcodes are created but not filled in this
 * class. An upgrade drops all three tables and recreates them empty, without rerunning the CSV
 * import.
 */
package app.settings;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class OperatorDatabase extends SQLiteOpenHelper {
    /**
     * The context is kept so onCreate can open the asset; SQLiteOpenHelper runs onCreate lazily on
     * the first database open, not in the constructor.
     */
    public Context context;

    /**
     * Returns one OperatorInfo for each row whose mobilenumber equals the query, holding the
     * operator name, the state name and the parsed icon value; an unknown series gives an empty
     * list. Because mobilenumber is the primary key, at most one row can match.
     */
    public List<OperatorInfo> queryNumber(String queryString) {
        // The first open can trigger onCreate and the whole CSV import, so the first lookup may be
        // slow.
        SQLiteDatabase database = getWritableDatabase();
        List<OperatorInfo> operatorInfoList = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT operatorname, statename,iconval,lat,lang FROM mobileNumberfinder WHERE mobilenumber = ?", new String[]{queryString});
        if (cursor.moveToFirst()) {
            do {
                OperatorInfo operatorInfo = new OperatorInfo();
                operatorInfo.operatorName = cursor.getString(0);
                operatorInfo.stateName = cursor.getString(1);
                // The value of iconval is read as a string and parsed; a null or non-numeric value
                // throws NumberFormatException.
                operatorInfo.iconValue = Integer.parseInt(cursor.getString(2));
                cursor.getString(3);
                cursor.getString(4);
                operatorInfoList.add(operatorInfo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return operatorInfoList;
    }

    public OperatorDatabase(Context context) {
        super(context, "findmobilenumberlocation", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Because mobilenumber is an INTEGER PRIMARY KEY, it aliases the rowid, so a duplicate
        // series in the CSV makes its insert throw.
        sqLiteDatabase.execSQL("CREATE TABLE mobileNumberfinder(mobilenumber INTEGER PRIMARY KEY,operatorname TEXT,statename TEXT,iconval INTEGER, lat TEXT,lang TEXT)");
        sqLiteDatabase.execSQL("CREATE TABLE stdcodes(city TEXT,stdcode INTEGER )");
        sqLiteDatabase.execSQL("CREATE TABLE isdcodes(country TEXT,isdcode INTEGER )");
        // The series rows come from assets, one line each in the table's column order.
        try {
            // The split values are bound as strings, and SQLite column affinity stores
            // numeric-looking mobilenumber and iconval values as integers; each line must yield
            // exactly six fields for the six placeholders.
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("mobileNumberfinder.csv")));
            String line;
            while ((line = reader.readLine()) != null) {
                sqLiteDatabase.execSQL("INSERT INTO mobileNumberfinder VALUES (?,?,?,?,?,?)", line.split(","));
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The tables are dropped first so the recreated schema matches onCreate; after this every
        // table is empty.
        db.execSQL("DROP TABLE IF EXISTS mobileNumberfinder");
        db.execSQL("DROP TABLE IF EXISTS stdcodes");
        db.execSQL("DROP TABLE IF EXISTS isdcodes");
        db.execSQL("CREATE TABLE mobileNumberfinder(mobilenumber INTEGER PRIMARY KEY,operatorname TEXT,statename TEXT,iconval INTEGER, lat TEXT,lang TEXT)");
        db.execSQL("CREATE TABLE stdcodes(city TEXT,stdcode INTEGER )");
        db.execSQL("CREATE TABLE isdcodes(country TEXT,isdcode INTEGER )");
    }
}
