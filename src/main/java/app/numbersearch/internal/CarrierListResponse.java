/*
 * Gson wrapper reading the CarrierEntry array under JSON key pakcerrier; the list stays null if
 * absent.
 */
package app.numbersearch.internal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//APILeyerClass
public class CarrierListResponse {

    @Expose
    @SerializedName("pakcerrier")
    public List<CarrierEntry> carriers = null;

}
