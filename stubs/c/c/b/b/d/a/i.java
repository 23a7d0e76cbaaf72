// Stands in for Play services' Result.
package c.c.b.b.d.a;

public interface i {
}
