// Stands in for an ad-SDK internal type (app.telemetry.SignalSource): gives a signal as a future.
package app.telemetry;

public interface SignalSource<T> {

    SignalFuture<T> getSignal();
}
