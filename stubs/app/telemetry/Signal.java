// Stands in for an ad-SDK internal type (app.telemetry.Signal): a value applied to a request bundle.
package app.telemetry;

public interface Signal<T> {

    void apply(T value);
}
