// Stands in for Gson's @Expose under its short name.
package c.c.d.a;

public @interface a_2 {
}
