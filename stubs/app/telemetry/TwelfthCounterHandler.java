// Stands in for an ad-SDK internal handler (app.telemetry.TwelfthCounterHandler) that ConfigCounters makes.
package app.telemetry;

public final class TwelfthCounterHandler implements CounterHandler {

    public TwelfthCounterHandler(ConfigCounters counters, Object unused) {
    }
}
