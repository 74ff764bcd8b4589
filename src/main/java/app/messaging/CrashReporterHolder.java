package app.messaging;

public final class CrashReporterHolder  {
    /**
     * Starts with the fallback reporter; the field is not final, so it can be replaced.
     */
    public CrashReporter2 crashReporter = CallbackNotificationFallback.getFallback();
}
