package app.numbersearch.internal;

public class CarrierEntry {
    /**
     * Both fields stay null when not populated.
     */
    @c.c.d.a.a_2
    @c.c.d.a.c_2("carrier")
   public String carrier;

    @c.c.d.a.a_2
    @c.c.d.a.c_2("cerrierCode")
   public String carrierCode;
}
