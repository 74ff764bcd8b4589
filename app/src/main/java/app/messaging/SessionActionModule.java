/*
 * The module that hands out the session's action handler; holders copy the handler when they are
 * made.
 */
package app.messaging;

public final class SessionActionModule {
    public SessionActionHandler2 handler;
}
