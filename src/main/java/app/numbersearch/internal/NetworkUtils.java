/*
 * Static helpers for the number-search screens: a lookup of the SIM's country in the CountryCodes
 * string-array resource, and two fixed tables turning one-letter operator codes into carrier names
 * and two-letter circle codes into Indian region names. Each table returns a default string for
 * any code it does not list.
 */
package app.numbersearch.internal;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

public class NetworkUtils {

    /**
     * The screen that opened the details view, shared across screens. PermissionCallback sets it to 12.
     */
    public static int detailsSource;

    /**
     * Scans CountryCodes in order and returns the second comma-separated field of the first entry
     * whose trimmed second field equals the upper-cased SIM country, or an empty string if none
     * does.
     */
    public static String getSimCountryCode(Context context) {
        String countryCode;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        countryCode = telephonyManager.getSimCountryIso();
        // getSimCountryIso returns lower case; Locale.ROOT keeps the upper-casing independent of
        // the device locale, such as the Turkish dotless i.
        countryCode = countryCode.toUpperCase(Locale.ROOT);

        String[] entries = context.getResources().getStringArray(R.array.CountryCodes);
        for (String entry : entries) {

            // An entry without a comma throws ArrayIndexOutOfBoundsException at fields[1].
            String[] fields = entry.split(",");

            // For an entry "x, IN" the fields are "x" and " IN"; trimmed, " IN" matches SIM
            // country IN, and the untrimmed " IN" is what gets returned.
            if (fields[1].trim().equals(countryCode.trim())) {

                return fields[1];
            }
        }
        return "";
    }

    /**
     * Exact, case-sensitive match: V gives VODAFONE, while v, an empty string or any unlisted
     * letter falls through to LANDSLINE NUMBER. A null code throws NullPointerException at the
     * first equals call.
     */
    public static String getCarrierName(String codename) {

        if (codename.equals("A")) {
            return "AIRTEL";
        } else if (codename.equals("B")) {
            return "BSNL";
        } else if (codename.equals("C")) {
            return "AIRCEL LTD";
        } else if (codename.equals("D")) {
            return "VIDEOCON TELECOM";
        } else if (codename.equals("E")) {
            return "ETISALAT";
        } else if (codename.equals("I")) {
            return "IDEA";
        } else if (codename.equals("L")) {
            return "LOOP TELECOM LTD";
        } else if (codename.equals("M")) {
            return "MTNL (DOLPHIN)";
        } else if (codename.equals("Q")) {
            return "S. TEL LIMITED";
        } else if (codename.equals("R")) {
            return "RELIANCE TELECOM PVT. LTD";
        } else if (codename.equals("S")) {
            return "SPICE COMMUNICATIONS";
        } else if (codename.equals("T")) {
            return "TATA TELESERVICES";
        } else if (codename.equals("U")) {
            return "UNITECH WIRELESS";
        } else if (codename.equals("V")) {
            return "VODAFONE";
        } else if (codename.equals("Y")) {
            return "SISTEMA SHYAM TELESERVICES";
        } else if (codename.equals("-")) {
            return "Not Allotted";
        } else {

            return "LANDSLINE NUMBER";
        }
    }



    /**
     * Same exact matching for two-letter circle codes: MU gives MUMBAI and UE gives UTTAR
     * PRADESH(EAST); some codes cover several regions, such as BR. A null code also throws.
     */
    public static String getStateName(String codeName)
    {
        if (codeName.equals("AP")) {
            return "ANDHRA PRADESH";
        } else if (codeName.equals("AS")) {
            return "ASSAM";
        } else if (codeName.equals("BR")) {
            return "BIHAR & JHARKHAND";
        } else if (codeName.equals("CH")) {
            return "CHENNAI";
        } else if (codeName.equals("DL")) {
            return "DELHI";
        } else if (codeName.equals("GJ")) {
            return "GUJRAT";
        } else if (codeName.equals("HP")) {
            return "HIMACHAL PRADESH";
        } else if (codeName.equals("HR")) {
            return "HARYANA";
        } else if (codeName.equals("JK")) {
            return "JAMMU & KASHMIR";
        } else if (codeName.equals("KL")) {
            return "KERALA";
        } else if (codeName.equals("KN")) {
            return "KARNATAKA";
        } else if (codeName.equals("KO")) {
            return "KOLKATA";
        } else if (codeName.equals("MH")) {
            return "MAHARASHTRA";
        } else if (codeName.equals("MP")) {
            return "MADHYA PRADESH & CHHATTISGARH";
        } else if (codeName.equals("MU")) {
            return "MUMBAI";
        } else if (codeName.equals("NE")) {
            return "NORTH EAST";
        } else if (codeName.equals("OR")) {
            return "ORISSA";
        } else if (codeName.equals("PB")) {
            return "PUNJAB";
        } else if (codeName.equals("RJ")) {
            return "RAJASTHAN";
        } else if (codeName.equals("TN")) {
            return "TAMILNADU";
        } else if (codeName.equals("UE")) {
            return "UTTAR PRADESH(EAST)";
        } else if (codeName.equals("UW")) {
            return "UTTAR PRADESH(WEST) & UTTARAKHAND";
        } else if (codeName.equals("WB")) {
            return "WEST BENGAL & ANDAMAN NIKOBAR";
        } else {
            // Unlisted codes, lower-case ones included, get the country name as a fallback.
            return "India";
        }
    }
}
