package app.numbersearch.internal;

import java.util.List;

public class IsdCodeListResponse {

    /**
     * The tag string "name" here matches the one on IsdCodeEntry.name.
     */
    @c.c.d.a.a_2
    @c.c.d.a.c_2("name")
  public   List<IsdCodeEntry> countries;

}
