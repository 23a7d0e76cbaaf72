/*
 * Gson model pairing a country name with its dial code, read from JSON keys name and dial_code.
 */
package app.numbersearch.internal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsdCodeEntry {
    @Expose
    @SerializedName("name")
  public  String name;

    @Expose
    @SerializedName("dial_code")
    public String dialCode;
}
