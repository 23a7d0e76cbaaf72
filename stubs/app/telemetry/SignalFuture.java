// Stands in for an ad-SDK internal type (app.telemetry.SignalFuture): a future already holding its value.
package app.telemetry;

public final class SignalFuture<T> {
    public final T value;

    public SignalFuture(T value) {
        this.value = value;
    }
}
