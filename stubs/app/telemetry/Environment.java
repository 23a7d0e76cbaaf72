// Stands in for an ad-SDK internal type (app.telemetry.Environment): its flag reader gives each flag's default.
package app.telemetry;

public final class Environment {
    public static final Environment instance = new Environment();
    public final FlagReader flagReader = new FlagReader();

    public static final class FlagReader {

        public <T> T get(Flag<T> flag) {
            return flag.defaultValue;
        }
    }
}
