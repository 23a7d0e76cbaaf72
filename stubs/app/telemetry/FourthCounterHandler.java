// Stands in for an ad-SDK internal handler (app.telemetry.FourthCounterHandler) that ConfigCounters makes.
package app.telemetry;

public final class FourthCounterHandler implements CounterHandler {

    public FourthCounterHandler(ConfigCounters counters, Object unused) {
    }
}
