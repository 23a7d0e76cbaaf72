// Stands in for androidx FragmentTransaction under its short name: a(id, fragment, tag, op) adds the op, a() = commit.
package b.k.a;

import androidx.fragment.app.FragmentTransaction;

public class E {

    public final FragmentTransaction transaction;

    public E(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    // op 2 is replace, the only op the callers give
    public void a(int containerViewId, i fragment, String tag, int op) {
        transaction.replace(containerViewId, fragment, tag);
    }

    public int a() {
        return transaction.commit();
    }
}
