package app.numbersearch.internal;

import java.util.List;

//APILeyerClass
public class IndianNetworkListResponse {

    /**
     * Starts null and stays null until populated, so readers must null-check.
     */
    @c.c.d.a.a_2
    @c.c.d.a.c_2("network")
    public List<IndianNetworkEntry> networks = null;

}
