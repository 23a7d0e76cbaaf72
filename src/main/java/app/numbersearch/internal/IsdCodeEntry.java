package app.numbersearch.internal;

public class IsdCodeEntry {
    /**
     * Both fields stay null when not populated.
     */
    @c.c.d.a.a_2
    @c.c.d.a.c_2("name")
  public  String name;

    @c.c.d.a.a_2
    @c.c.d.a.c_2("dial_code")
    public String dialCode;
}
