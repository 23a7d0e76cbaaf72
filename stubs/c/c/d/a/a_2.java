package c.c.d.a;

// Stands in for Gson's @Expose under its short name.
public @interface a_2 {
}
