// Stands in for Google Mobile Ads' InitializationStatus (c.c.b.b.a.f.b_2).
package c.c.b.b.a.f;

public class b_2 {
}
