// Stands in for an ad-SDK internal handler (app.telemetry.FirstCounterHandler) that ConfigCounters makes.
package app.telemetry;

public final class FirstCounterHandler implements CounterHandler {

    public FirstCounterHandler(ConfigCounters counters, Object unused) {
    }
}
