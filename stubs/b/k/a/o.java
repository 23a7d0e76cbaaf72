// Stands in for androidx FragmentManager under its short name: a() = beginTransaction.
package b.k.a;

import androidx.fragment.app.FragmentManager;

public class o {

    public final FragmentManager fragmentManager;

    public o(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public E a() {
        return new E(fragmentManager.beginTransaction());
    }
}
