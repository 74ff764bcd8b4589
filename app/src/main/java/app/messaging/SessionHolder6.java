/*
 * Keeps the SessionStore given at construction in a final field.
 */
package app.messaging;

public final class SessionHolder6 {
    public final SessionStore session;

    public SessionHolder6(SessionStore sessionStore) {
        this.session = sessionStore;
    }
}
