// Stands in for StartApp's string helper com.startapp.sdk.adsbase.j.u: a(codes) gives the codes as
// text and decodes nothing.
package com.startapp.sdk.adsbase.j;

import java.util.Arrays;

public class u {

    public static String a(int[] codes) {
        return Arrays.toString(codes);
    }
}
