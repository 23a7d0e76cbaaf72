// Stands in for Google Mobile Ads' FullScreenContentCallback (c.c.b.b.a.k_2):
// a() = dismissed, b() = shown, a(AdError) = failed to show.
package c.c.b.b.a;

public abstract class k_2 {

    public void a() {
    }

    public void b() {
    }

    public void a(a_2 adError) {
    }
}
