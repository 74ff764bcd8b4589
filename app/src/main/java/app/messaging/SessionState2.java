/*
 * Reports whether a session is active, locked, expired or ready, and gives its id.
 */
package app.messaging;

public abstract interface SessionState2 {

    // State checks
    public boolean isActive();
    public boolean isLocked();
    public boolean isExpired();
    public boolean isReady();

    // Identity
    public String getSessionId();
}
