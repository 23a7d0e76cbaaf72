// Stands in for Google Mobile Ads' OnInitializationCompleteListener (c.c.b.b.a.f.c_2).
package c.c.b.b.a.f;

public interface c_2 {

    void a(b_2 initializationStatus);
}
