// Stands in for Google Mobile Ads' LoadAdError (c.c.b.b.a.m); the stand-in never fails, so none is made.
package c.c.b.b.a;

public class m extends a_2 {
}
