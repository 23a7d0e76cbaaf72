// Stands in for Play services' ConnectionResult (never produced by the stand-in client).
package c.c.b.b.d;

public class b_2 {
}
