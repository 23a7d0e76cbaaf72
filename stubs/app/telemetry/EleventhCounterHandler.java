// Stands in for an ad-SDK internal handler (app.telemetry.EleventhCounterHandler) that ConfigCounters makes.
package app.telemetry;

public final class EleventhCounterHandler implements CounterHandler {

    public EleventhCounterHandler(ConfigCounters counters, Object unused) {
    }
}
