/*
 * List of countries whose indexOfCode scans in order, compares codes ignoring case and returns the
 * first match's index, or -1.
 */
package app.country;

import java.util.ArrayList;
import java.util.Locale;

public class CountryList extends ArrayList<Country> {

    public int indexOfCode(String code) {
        for (int index = 0; index < size(); ++index) {
            if (get(index).code.toUpperCase(Locale.ROOT).equals(code.toUpperCase(Locale.ROOT))) {
                return index;
            }
        }
        return -1;
    }
}
