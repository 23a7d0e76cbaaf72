// Stands in for an ad-SDK internal handler (app.telemetry.TenthCounterHandler) that ConfigCounters makes.
package app.telemetry;

public final class TenthCounterHandler implements CounterHandler {

    public TenthCounterHandler(ConfigCounters counters, Object unused) {
    }
}
