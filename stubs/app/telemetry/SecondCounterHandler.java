// Stands in for an ad-SDK internal handler (app.telemetry.SecondCounterHandler) that ConfigCounters makes.
package app.telemetry;

public final class SecondCounterHandler implements CounterHandler {

    public SecondCounterHandler(ConfigCounters counters, Object unused) {
    }
}
