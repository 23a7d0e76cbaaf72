package app.country;

import java.util.ArrayList;

public class CountryList extends ArrayList<Country> {

    /**
     * Codes match without regard to case. Returns -1 when nothing matches; a null code throws.
     */
    public int indexOfCode(String code) {
        for (int index = 0; index < size(); ++index) {
            if (get(index).code.toUpperCase().equals(code.toUpperCase())) {
                return index;
            }
        }
        return -1;
    }
}
