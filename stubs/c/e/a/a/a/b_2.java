// Stands in for a library helper StartApp uses (c.e.a.a.a.b_2): a(list) joins the items with ",".
package c.e.a.a.a;

import android.text.TextUtils;

import java.util.List;

public class b_2 {

    public static String a(List<String> items) {
        return TextUtils.join(",", items);
    }
}
