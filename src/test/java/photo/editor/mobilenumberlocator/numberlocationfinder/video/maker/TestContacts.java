/*
 * A ContentProvider registered under the contacts authority that answers queries from a static map
 * keyed by URI path, so tests decide which contact lookups succeed. install clears the map and
 * registers the provider, name adds a phone-lookup row, and query copies the stored row into a
 * cursor in whatever column order the caller asked for.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;

/** The device's contacts for tests, by the path asked for, in the columns asked for: _id, display_name, data1 (number), photo_uri. */
public class TestContacts extends ContentProvider {
    static final List<String> COLUMNS = Arrays.asList("_id", "display_name", "data1", "photo_uri");
    public static final Map<String, Object[]> ROWS = new HashMap<>();

    public static void install() {
        ROWS.clear();
        Robolectric.setupContentProvider(TestContacts.class, ContactsContract.AUTHORITY);
    }

    /** A phone lookup of the number answers the name. */
    public static void name(String number, String name) {
        // The values follow the order of COLUMNS: id 1, the name, the number as data1, and no
        // photo.
        ROWS.put("/phone_lookup/" + number, new Object[]{1, name, number, null});
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // A null projection falls back to all four columns.
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS.toArray(new String[0]));
        Object[] row = ROWS.get(uri.getPath());
        if (row != null) {
            Object[] values = new Object[cursor.getColumnCount()];
            for (int i = 0; i < values.length; i++) {
                // Requested columns that are not in COLUMNS get null. A path with no stored row
                // returns an empty cursor rather than null, so callers see zero rows.
                int column = COLUMNS.indexOf(cursor.getColumnName(i));
                values[i] = column < 0 ? null : row[column];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /**
     * Writes are ignored: insert returns null, and delete and update report zero rows.
     */
    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
