/*
 * The start-up handler that NonBlockingApplication.attachBaseContext puts in place.
 */
package app.messaging;

public final class StartupGlobals {
    public static volatile DefaultStartupHandler handler;
}
