package app.numbersearch.internal;

public class IndianNetworkEntry {

    /**
     * All three fields stay null when not populated.
     */
    @c.c.d.a.a_2
    @c.c.d.a.c_2("cityName")
    public String cityName;

    @c.c.d.a.a_2
    @c.c.d.a.c_2("codeName")
    public String codeName;

    @c.c.d.a.a_2
    @c.c.d.a.c_2("networkName")
    public String networkName;
}
