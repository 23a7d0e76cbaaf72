// Stands in for Play services' Api<O>, its ApiOptions (d_2, NoOptions d_2.d_3) and its client
// builder (e_2, whose a(options) gives the implied scopes: none).
package c.c.b.b.d.a;

import java.util.Collections;
import java.util.List;

public class a_2<O extends a_2.d_2> {
    public e_2 a() {
        return new e_2();
    }

    public interface d_2 {
        final class d_3 implements d_2 {
        }
    }

    public static class e_2 {
        public List<Object> a(Object options) {
            return Collections.emptyList();
        }
    }
}
