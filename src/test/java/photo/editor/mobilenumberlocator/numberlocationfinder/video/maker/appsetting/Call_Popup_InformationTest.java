/*
 * Builds Call_Popup_Information from an intent carrying a "phonenumber" extra and checks what it
 * fills in. That covers the contact name, number, operator name, state and operator icon, plus the
 * window gravity taken from the stored "pos". assertShows compares all five views at once and
 * reads the icon back by the drawable resource it was created from. TestContacts supplies contact
 * names; a number with no contact shows "Unknown".
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppTestBase;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.TestContacts;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

@RunWith(RobolectricTestRunner.class)
public class Call_Popup_InformationTest extends AppTestBase {

    static Call_Popup_Information popup(Intent intent) {
        return Robolectric.buildActivity(Call_Popup_Information.class, intent).setup().get();
    }

    static Call_Popup_Information popupFor(String number) {
        return popup(new Intent().putExtra("phonenumber", number));
    }

    static void assertShows(Call_Popup_Information popup, String name, String number, String operator, String state, int icon) {
        assertEquals(name, popup.contactNameText.getText().toString());
        assertEquals(number, popup.contactNumberText.getText().toString());
        assertEquals(operator, popup.operatorNameText.getText().toString());
        assertEquals(state, popup.stateNameText.getText().toString());
        // getCreatedFromResId ties the check to the resource id rather than to the drawn bitmap.
        assertEquals(icon, shadowOf(popup.operatorIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void indianNumberShowsContactOperatorStateWherePosSays() {
        TestContacts.install();
        TestContacts.name("+919810012345", "Asha");
        // pos "2" places the window at the bottom; the next test, with no pos stored, gets TOP.
        RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putString("pos", "2").commit();
        Call_Popup_Information popup = popupFor("+919810012345");
        assertShows(popup, "Asha", "+919810012345", "Airtel", "Delhi", R.drawable.airtel);
        assertEquals(Gravity.BOTTOM, popup.getWindow().getAttributes().gravity);
        popup.closeImage.performClick();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void pakistaniNumberByCodedTable() {
        // No contacts are installed, so the name falls back to "Unknown" while the operator and
        // region still come from the number's prefix.
        Call_Popup_Information popup = popupFor("+923451234567");
        assertShows(popup, "Unknown", "+923451234567", "Telenor", "Pakistan", R.drawable.telenor);
        assertEquals(Gravity.TOP, popup.getWindow().getAttributes().gravity);
    }

    @Test
    public void unknownPrefixShowsNameAndNumberAndMissingNumberKeepsDefaults() {
        TestContacts.install();
        TestContacts.name("+911234567890", "Ravi");
        // Country code present but a prefix the lookup does not know: the name resolves, while
        // operator and state stay "Unknown" and the icon is the invalid one.
        assertShows(popupFor("+911234567890"), "Ravi", "+911234567890", "Unknown", "Unknown", R.drawable.invalid);
        // Ten digits without a country code: "91" and "92" are digits of the number here.
        assertShows(popupFor("9198100123"), "Unknown", "9198100123", "Unknown", "Unknown", R.drawable.invalid);
        assertShows(popupFor("9230012345"), "Unknown", "9230012345", "Unknown", "Unknown", R.drawable.invalid);
        // No extra at all: the number view is empty and every other field keeps its default.
        assertShows(popup(new Intent()), "Unknown", "", "Unknown", "Unknown", R.drawable.invalid);
    }
}
