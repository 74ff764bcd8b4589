/*
 * Carries one CrashReporter2 reference, exposed as crashReporter and kept final.
 */
package app.messaging;

public final class CrashReporterWrapper {
    public final CrashReporter2 crashReporter;

    public CrashReporterWrapper(CrashReporter2 crashReporter2) {
        this.crashReporter = crashReporter2;
    }
}
