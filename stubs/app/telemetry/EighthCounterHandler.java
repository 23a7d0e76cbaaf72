// Stands in for an ad-SDK internal handler (app.telemetry.EighthCounterHandler) that ConfigCounters makes.
package app.telemetry;

public final class EighthCounterHandler implements CounterHandler {

    public EighthCounterHandler(ConfigCounters counters, Object unused) {
    }
}
