/*
 * Gson wrapper whose IsdCodeEntry list is read from the JSON array under key name.
 */
package app.numbersearch.internal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IsdCodeListResponse {

    @Expose
    @SerializedName("name")
  public   List<IsdCodeEntry> countries;

}
