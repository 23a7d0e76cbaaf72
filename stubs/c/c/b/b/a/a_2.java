// Stands in for Google Mobile Ads' AdError (c.c.b.b.a.a_2); the stand-in never fails, so none is made.
package c.c.b.b.a;

public class a_2 {
}
