/*
 * Logs how long the main sections of the app take to load: a performance marker (5505121) that
 * ends when the sections are shown, or with a timeout action when they take too long.
 */
package app.messaging;

public final class MainSectionsPerformanceLogger {
    /** The performance logger that the marker goes to. */
    public ServiceLocator7 markerProvider;

    /** The pending timeout (a PerformanceTimeoutRunnable), or null when none is scheduled. */
    public Runnable timeoutTask;
}
