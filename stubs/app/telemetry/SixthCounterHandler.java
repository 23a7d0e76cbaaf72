// Stands in for an ad-SDK internal handler (app.telemetry.SixthCounterHandler) that ConfigCounters makes.
package app.telemetry;

public final class SixthCounterHandler implements CounterHandler {

    public SixthCounterHandler(ConfigCounters counters, Object unused) {
    }
}
