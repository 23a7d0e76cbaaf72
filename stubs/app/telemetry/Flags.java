// Stands in for an ad-SDK internal type (app.telemetry.Flags): the flags PackageInfoBundle reads.
package app.telemetry;

public final class Flags {
    public static final Flag<Boolean> includeVersionName = new Flag<>(false);
}
