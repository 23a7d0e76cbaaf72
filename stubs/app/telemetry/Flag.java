// Stands in for an ad-SDK internal type (app.telemetry.Flag): a flag with its default value.
package app.telemetry;

public final class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
