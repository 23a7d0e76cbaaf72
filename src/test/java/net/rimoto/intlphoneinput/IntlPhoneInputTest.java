package net.rimoto.intlphoneinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppTestBase;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.CallNumber_SearchActivity;

@RunWith(RobolectricTestRunner.class)
public class IntlPhoneInputTest extends AppTestBase {

    static IntlPhoneInput input(String simIso) {
        // Set before the activity is built, since the input picks its starting country when it is
        // created.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimCountryIso(simIso);
        return Robolectric.buildActivity(CallNumber_SearchActivity.class).setup().get().phoneInput;
    }

    @Test
    public void startsAtTheSimCountryAndReadsTheNumberThere() {
        IntlPhoneInput input = input("in");
        assertEquals("IN", input.getSelectedCountry().code);
        assertEquals(input.countries.indexOfCode("IN"), input.countrySpinner.getSelectedItemPosition());
        assertEquals("081234 56789", input.phoneEdit.getHint().toString());
        input.phoneEdit.setText("9810012345");
        assertEquals("98100 12345", input.getText());
        assertTrue(input.isValid());
        // Dial code 91 goes after the +, then the national digits with the spaces dropped: "98100
        // 12345" becomes +919810012345.
        assertEquals("+919810012345", input.getNumber());
        input.phoneEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        input.phoneEdit.setText("12345");
        assertFalse(input.isValid());
    }

    @Test
    public void withoutSimStartsAtTheDeviceCountryAndFollowsTheSpinner() {
        // An empty SIM ISO makes the input fall back to the device country, which this test
        // expects to be US.
        IntlPhoneInput input = input("");
        assertEquals("US", input.getSelectedCountry().code);
        input.countrySpinner.setSelection(input.countries.indexOfCode("PK"));
        // Spinner selection reaches the input through the main looper. Without idle the country
        // would still be US.
        idle();
        assertEquals(92, input.getSelectedCountry().dialCode);
        assertEquals("0301 2345678", input.phoneEdit.getHint().toString());
        // The leading 0 shows in the typed text but not after the dial code: 03001234567 becomes
        // +923001234567.
        input.phoneEdit.setText("03001234567");
        assertEquals("0300 1234567", input.getText());
        assertEquals("+923001234567", input.getNumber());
    }
}
