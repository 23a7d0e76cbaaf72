// Stands in for an ad-SDK internal handler (app.telemetry.ThirdCounterHandler) that ConfigCounters makes.
package app.telemetry;

public final class ThirdCounterHandler implements CounterHandler {

    public ThirdCounterHandler(ConfigCounters counters, Object unused) {
    }
}
