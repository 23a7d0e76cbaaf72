package net.rimoto.intlphoneinput;

import android.content.Context;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

import app.country.Country;
import app.country.CountryAdapter;
import app.country.CountryList;
import app.country.CountrySelectedListener;
import app.country.PhoneEditorActionListener;
import app.numbersearch.internal.NetworkUtils;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

/**
 * Phone number field with a country spinner. The number is read in the selected country and
 * formatted as it is typed by PhoneNumberWatcher.
 */
public class IntlPhoneInput extends LinearLayout {

    public PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
    public CountryList countries = new CountryList();
    public CountryAdapter countryAdapter;
    public Country selectedCountry;
    public PhoneNumberWatcher phoneWatcher;
    public Spinner countrySpinner;
    public EditText phoneEdit;

    public IntlPhoneInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.intl_phone_input, this);

        // Each CountryCodes entry is "dial,ISO"; the name comes from the locale.
        for (String entry : getResources().getStringArray(R.array.CountryCodes)) {
            // An entry such as "91,IN" gives dial code 91 and ISO code "IN". A non-numeric dial
            // field throws NumberFormatException here.
            String[] fields = entry.split(",");
            // The country name is in the device's default language, not the country's own.
            countries.add(new Country(new Locale("", fields[1]).getDisplayCountry(), fields[1], Integer.parseInt(fields[0])));
        }
        countryAdapter = new CountryAdapter(context);
        countryAdapter.addAll(countries);

        countrySpinner = findViewById(R.id.intl_phone_edit__country);
        countrySpinner.setAdapter(countryAdapter);
        phoneEdit = findViewById(R.id.intl_phone_edit__phone);
        phoneEdit.setOnEditorActionListener(new PhoneEditorActionListener(this));

        // The SIM's country first, else the device's.
        String code = NetworkUtils.getSimCountryCode(context);
        // An empty SIM country falls back to the device locale's country.
        if (code.equals("")) {
            code = Locale.getDefault().getCountry();
        }
        // selectedCountry and the spinner use the same index, so they agree at start.
        int index = countries.indexOfCode(code);
        selectedCountry = countries.get(index);
        countrySpinner.setSelection(index);
        // Country.code is the ISO region that the formatter and parse both expect.
        phoneWatcher = new PhoneNumberWatcher(selectedCountry.code);
        phoneEdit.addTextChangedListener(phoneWatcher);
        showExampleHint(this);

        // Set last: by then selectedCountry, phoneWatcher and the hint all match the initial
        // selection.
        countrySpinner.setOnItemSelectedListener(new CountrySelectedListener(this));
    }

    /**
     * Static accessors give helper classes such as the country listeners access to these fields.
     */
    public static Country getCountry(IntlPhoneInput input) {
        return input.selectedCountry;
    }

    /**
     * Sets only the field. The spinner, watcher and hint are not updated here.
     */
    public static void setCountry(IntlPhoneInput input, Country country) {
        input.selectedCountry = country;
    }

    /**
     * Only swaps the field. A watcher already added to phoneEdit stays attached unless the caller
     * removes it.
     */
    public static void setPhoneWatcher(IntlPhoneInput input, PhoneNumberWatcher watcher) {
        input.phoneWatcher = watcher;
    }

    public static CountryAdapter getCountryAdapter(IntlPhoneInput input) {
        return input.countryAdapter;
    }

    public static PhoneNumberWatcher getPhoneWatcher(IntlPhoneInput input) {
        return input.phoneWatcher;
    }

    public static EditText getPhoneEdit(IntlPhoneInput input) {
        return input.phoneEdit;
    }

    /**
     * Shows an example mobile number of the selected country as the hint. Regions without one keep
     * the old hint.
     */
    public static void showExampleHint(IntlPhoneInput input) {
        Phonenumber.PhoneNumber example = input.phoneUtil.getExampleNumberForType(input.selectedCountry.code, PhoneNumberUtil.PhoneNumberType.MOBILE);
        if (example != null) {
            // NATIONAL gives the number as dialled inside the country, without the +code.
            input.phoneEdit.setHint(input.phoneUtil.format(example, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
        }
    }

    /**
     * True when the text is a valid number of the selected country (or carries its own +code).
     */
    public boolean isValid() {
        Phonenumber.PhoneNumber number = getPhoneNumber();
        // isValidNumber checks length and prefix rules of the region the number was parsed for.
        return number != null && phoneUtil.isValidNumber(number);
    }

    /**
     * The typed number read in the selected country, or null when it cannot be parsed.
     */
    public Phonenumber.PhoneNumber getPhoneNumber() {
        try {
            // Text starting with "+" is read by its own code, other text in the selected country.
            // Empty or too-short text throws and yields null.
            return phoneUtil.parse(getText(), selectedCountry.code);
        } catch (NumberParseException e) {
            return null;
        }
    }

    /**
     * E.164 form, e.g. "+919876543210". Call only when isValid() is true.
     */
    public String getNumber() {
        return phoneUtil.format(getPhoneNumber(), PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    public Country getSelectedCountry() {
        return selectedCountry;
    }

    public String getText() {
        return phoneEdit.getText().toString();
    }

    /**
     * Formats the field as the number is typed, by the rules of the country it was made for.
     */
    public class PhoneNumberWatcher extends PhoneNumberFormattingTextWatcher {

        public PhoneNumberWatcher(String countryCode) {
            super(countryCode);
        }
    }
}
