// Stands in for StartApp's internal JSON transform com.startapp.sdk.g.a.a_2, which b_2 extends.
package com.startapp.sdk.g.a;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class a_2 {

    public abstract JSONArray a(JSONArray entries) throws JSONException;
}
