/*
 * Carries one ErrorReporter9 reference, exposed as crashReporter and kept final.
 */
package app.messaging;

public final class CrashReporterWrapper {
    public final ErrorReporter9 crashReporter;

    public CrashReporterWrapper(ErrorReporter9 crashReporter2) {
        this.crashReporter = crashReporter2;
    }
}
