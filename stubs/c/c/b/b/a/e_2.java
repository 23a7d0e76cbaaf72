// Stands in for Google Mobile Ads' AdRequest (c.c.b.b.a.e_2) and its Builder a_2 (a() = build()).
package c.c.b.b.a;

public class e_2 {

    public static class a_2 {

        public e_2 a() {
            return new e_2();
        }
    }
}
