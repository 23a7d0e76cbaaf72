// Stands in for androidx AppCompatActivity under its short name.
package b.b.a;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class m extends AppCompatActivity {

    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public a_2 k() {
        return new a_2(getSupportActionBar());
    }
}
