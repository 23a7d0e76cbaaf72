/*
 * Turns an array of JSON objects into a one-element array holding a single comma-joined string,
 * taken from one named field of each object. For two entries whose field values are x and y, the
 * result is ["x,y"].
 */
package com.startapp.sdk.g.a;

import android.text.TextUtils;

import com.startapp.sdk.adsbase.j.u;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 extends a_2 {
    /**
     * Field name that a(JSONArray) reads from every entry.
     */
    public static final String a = u.a(new int[]{101, -15, 2, 8, -10, 6, -2, -23, 19, 12, -8});

    @Override
    public final JSONArray a(JSONArray entries) throws JSONException {
        JSONArray result = new JSONArray();
        // Sized to the input length, since each entry adds at most one value.
        List<String> values = new ArrayList<>(entries.length());
        int length = entries.length();
        for (int i = 0; i < length; i++) {
            JSONObject entry = entries.getJSONObject(i);
            if (entry != null) {
                // getString throws JSONException when an entry lacks the field, which aborts the
                // whole conversion.
                values.add(entry.getString(a));
            }
        }
        // Joins in input order and puts the joined string as the only element of the result.
        result.put(TextUtils.join(",", values));
        return result;
    }
}
