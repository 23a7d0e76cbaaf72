// Stands in for an ad-SDK internal handler (app.telemetry.SeventhCounterHandler) that ConfigCounters makes.
package app.telemetry;

public final class SeventhCounterHandler implements CounterHandler {

    public SeventhCounterHandler(ConfigCounters counters, Object unused) {
    }
}
