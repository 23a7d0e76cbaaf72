// Stands in for an ad-SDK internal handler (app.telemetry.FifthCounterHandler) that ConfigCounters makes.
package app.telemetry;

public final class FifthCounterHandler implements CounterHandler {

    public FifthCounterHandler(ConfigCounters counters, Object unused) {
    }
}
