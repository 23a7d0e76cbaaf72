/*
 * Handles the keyboard action key of an IntlPhoneInput's phone field. On Done it calls isValid,
 * ignoring its result, hides the soft keyboard and returns true to consume the event. Any other
 * action returns false, leaving default handling to run.
 */
package app.country;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import net.rimoto.intlphoneinput.IntlPhoneInput;

public class PhoneEditorActionListener implements TextView.OnEditorActionListener {

    public final IntlPhoneInput phoneInput;

    public PhoneEditorActionListener(IntlPhoneInput phoneInput) {
        this.phoneInput = phoneInput;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.phoneInput.isValid();
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The window token of the field that fired the action tells the input method manager
            // which keyboard to hide.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return true;
        }
        return false;
    }
}
