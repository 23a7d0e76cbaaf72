package com.startapp.sdk.g.a;

import android.text.TextUtils;

import com.startapp.sdk.adsbase.j.u;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 extends a_2 {
    public static final String a = u.a(new int[]{101, -15, 2, 8, -10, 6, -2, -23, 19, 12, -8});

    @Override // com.startapp.sdk.g.a.a_2
    public final JSONArray a(JSONArray jSONArray) throws JSONException {
        JSONArray jSONArray2 = new JSONArray();
        List<String> arrayList = new ArrayList<>(jSONArray.length());
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            if (jSONObject != null) {
                // getString throws JSONException when the key is absent, so one bad entry fails
                // the whole call.
                arrayList.add(jSONObject.getString(a));
            }
        }
        jSONArray2.put(TextUtils.join(",", arrayList));
        return jSONArray2;
    }
}
