// Stands in for androidx ProcessLifecycleOwner under its short name: x.a = get(), g = its lifecycle.
package b.m;

import androidx.lifecycle.ProcessLifecycleOwner;

public class x {

    public static final x a = new x();

    public final f g = new f(ProcessLifecycleOwner.get().getLifecycle());
}
