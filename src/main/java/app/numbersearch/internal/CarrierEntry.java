/*
 * Gson model for one carrier record, reading JSON keys carrier and cerrierCode into carrier and
 * carrierCode.
 */
package app.numbersearch.internal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarrierEntry {
    @Expose
    @SerializedName("carrier")
   public String carrier;

    @Expose
    @SerializedName("cerrierCode")
   public String carrierCode;
}
