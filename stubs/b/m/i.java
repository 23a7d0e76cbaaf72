// Stands in for androidx LifecycleObserver under its short name.
package b.m;

import androidx.lifecycle.LifecycleObserver;

public interface i extends LifecycleObserver {
}
