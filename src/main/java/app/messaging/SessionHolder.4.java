/*
 * Keeps the SessionStore given at construction in a final field.
 */
package app.messaging;

public final class SessionHolder {
    public final SessionStore session;

    public SessionHolder(SessionStore sessionStore) {
        this.session = sessionStore;
    }
}
