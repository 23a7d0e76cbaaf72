// Stands in for an ad-SDK internal helper (app.util.DatabaseHolder): immediateFuture wraps a ready value.
package app.util;

import app.telemetry.SignalFuture;

public final class DatabaseHolder {

    public static <T> SignalFuture<T> immediateFuture(T value) {
        return new SignalFuture<>(value);
    }
}
