package app.country;

import android.view.View;
import android.widget.AdapterView;

import net.rimoto.intlphoneinput.IntlPhoneInput;

public class CountrySelectedListener implements AdapterView.OnItemSelectedListener {

    public final IntlPhoneInput phoneInput;

    public CountrySelectedListener(IntlPhoneInput phoneInput) {
        this.phoneInput = phoneInput;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the chosen country first, because the new watcher below is built from its code.
        Country country = IntlPhoneInput.getCountryAdapter(this.phoneInput).getItem(position);
        IntlPhoneInput.setCountry(this.phoneInput, country);

        // The watcher is taken off the field before it is replaced and the new one added after,
        // so only one is registered.
        IntlPhoneInput.getPhoneEdit(this.phoneInput).removeTextChangedListener(IntlPhoneInput.getPhoneWatcher(this.phoneInput));

        IntlPhoneInput.setPhoneWatcher(this.phoneInput, this.phoneInput.new PhoneNumberWatcher(IntlPhoneInput.getCountry(phoneInput).code));

        IntlPhoneInput.getPhoneEdit(this.phoneInput).addTextChangedListener(IntlPhoneInput.getPhoneWatcher(this.phoneInput));
        IntlPhoneInput.showExampleHint(this.phoneInput);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
