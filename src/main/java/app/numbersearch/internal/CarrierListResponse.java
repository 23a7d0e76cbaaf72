package app.numbersearch.internal;

import java.util.List;

//APILeyerClass
public class CarrierListResponse {

    /**
     * Starts null and stays null until populated, so readers must null-check.
     */
    @c.c.d.a.a_2
    @c.c.d.a.c_2("pakcerrier")
    public List<CarrierEntry> carriers = null;

}
