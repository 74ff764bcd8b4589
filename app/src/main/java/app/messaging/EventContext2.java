/*
 * The context a logging session starts with: its session id, which tags the events sent in it,
 * and whether a user is logged in for it.
 */
package app.messaging;

public final class EventContext2 {
    public String sessionId;

    public boolean loggedIn;

    public boolean isLoggedIn() {
        return this.loggedIn;
    }
}
