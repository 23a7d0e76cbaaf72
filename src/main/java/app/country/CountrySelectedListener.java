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
        // Stores the chosen country first, because the new b_2 below is built from its code.
        Country country = IntlPhoneInput.b(this.phoneInput).getItem(position);
        IntlPhoneInput.a(this.phoneInput, country);

        // c is taken off d before it is replaced and added back after, so it is registered only
        // once.
        IntlPhoneInput.d(this.phoneInput).removeTextChangedListener(IntlPhoneInput.c(this.phoneInput));

        IntlPhoneInput.a(this.phoneInput, this.phoneInput.new b_2(IntlPhoneInput.a(phoneInput).code));

        IntlPhoneInput.d(this.phoneInput).addTextChangedListener(IntlPhoneInput.c(this.phoneInput));
        IntlPhoneInput.e(this.phoneInput);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
