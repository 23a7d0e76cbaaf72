// Stands in for Play services' ResultCallback.
package c.c.b.b.d.a;

public interface j {
    void a(i result);
}
