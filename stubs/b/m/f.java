// Stands in for androidx Lifecycle under its short name: a_2 = Lifecycle.Event, a(observer) = addObserver,
// which calls the observer's @s methods for the event.
package b.m;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.lang.reflect.Method;

public class f {

    public enum a_2 { ON_START }

    public final Lifecycle lifecycle;

    public f(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void a(final i observer) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            for (Method method : observer.getClass().getMethods()) {
                s tag = method.getAnnotation(s.class);
                if (tag != null && tag.value().name().equals(event.name())) {
                    try {
                        method.invoke(observer);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }
}
