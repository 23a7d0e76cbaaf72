// Stands in for androidx's support ActionBar under its short name.
package b.b.a;

import androidx.appcompat.app.ActionBar;

public class a_2 {

    public final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void d(boolean showTitle) {
        actionBar.setDisplayShowTitleEnabled(showTitle);
    }

    public void c(boolean homeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }
}
