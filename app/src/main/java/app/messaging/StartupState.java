/*
 * How this process started: whether init was deferred off the main thread, and whether the
 * background start detector saw the start as a background one.
 */
package app.messaging;

public final class StartupState {
    public static volatile boolean deferredInit;
    public static volatile boolean startedInBackground;
}
