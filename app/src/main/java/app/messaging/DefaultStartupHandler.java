/*
 * The start-up handler of the main application: the one instance that StartupGlobals holds.
 */
package app.messaging;

public final class DefaultStartupHandler {
    public static final DefaultStartupHandler instance = new DefaultStartupHandler();
}
