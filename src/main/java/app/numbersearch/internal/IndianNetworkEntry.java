/*
 * Gson model for one Indian numbering record, with cityName, codeName and networkName each read
 * from the JSON key of the same name.
 */
package app.numbersearch.internal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IndianNetworkEntry {

    @Expose
    @SerializedName("cityName")
    public String cityName;

    @Expose
    @SerializedName("codeName")
    public String codeName;

    @Expose
    @SerializedName("networkName")
    public String networkName;
}
