/*
 * Holds a mutable ErrorReporter9 field, filled from CallbackNotificationFallback.getFallback() on
 * construction.
 */
package app.messaging;

public final class CrashReporterHolder  {
    public ErrorReporter9 crashReporter = CallbackNotificationFallback.getFallback();
}
