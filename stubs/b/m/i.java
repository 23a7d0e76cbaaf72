package b.m;

import androidx.lifecycle.LifecycleObserver;

// Stands in for androidx LifecycleObserver under its short name.
public interface i extends LifecycleObserver {
}
