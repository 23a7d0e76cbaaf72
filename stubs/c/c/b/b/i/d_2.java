// Stands in for Google Maps' OnMapReadyCallback under its obfuscated name.
package c.c.b.b.i;

public interface d_2 {
    void a(b_2 map);
}
