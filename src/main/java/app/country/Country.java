/*
 * Holds one country: a display name, an ISO code kept upper-case and a numeric dialing code.
 * Equality compares only the codes, ignoring case, so name and dial code play no part.
 */
package app.country;

import java.util.Locale;

public class Country {

    public String name;
    public String code;
    public int dialCode;

    public Country(String name, String isoCode, int dialCode) {
        this.name = name;
        this.code = isoCode.toUpperCase(Locale.ROOT);
        this.dialCode = dialCode;
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof Country) && ((Country) o).code.toUpperCase(Locale.ROOT).equals(this.code.toUpperCase(Locale.ROOT));
    }
}
