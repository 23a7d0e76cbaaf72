package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;

/** The device's contacts for tests: a phone lookup answers the name put under the number. */
public class TestContacts extends ContentProvider {
    public final Map<String, String> names = new HashMap<>();

    public static TestContacts install() {
        return Robolectric.setupContentProvider(TestContacts.class, ContactsContract.AUTHORITY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME});
        if (names.containsKey(uri.getLastPathSegment())) {
            cursor.addRow(new Object[]{names.get(uri.getLastPathSegment())});
        }
        return cursor;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
