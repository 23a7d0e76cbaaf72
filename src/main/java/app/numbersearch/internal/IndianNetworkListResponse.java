/*
 * Gson wrapper holding the IndianNetworkEntry list under JSON key network; it stays null when that
 * key is missing.
 */
package app.numbersearch.internal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//APILeyerClass
public class IndianNetworkListResponse {

    @Expose
    @SerializedName("network")
    public List<IndianNetworkEntry> networks = null;

}
