// Stands in for an ad-SDK internal handler (app.telemetry.NinthCounterHandler) that ConfigCounters makes.
package app.telemetry;

public final class NinthCounterHandler implements CounterHandler {

    public NinthCounterHandler(ConfigCounters counters, Object unused) {
    }
}
