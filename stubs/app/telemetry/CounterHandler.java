// Stands in for an ad-SDK internal type (app.telemetry.CounterHandler): the handlers ConfigCounters holds.
package app.telemetry;

public interface CounterHandler {
}
