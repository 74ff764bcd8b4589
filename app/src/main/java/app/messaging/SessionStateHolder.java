/*
 * Wraps one SessionState in the final field value, fixed at construction.
 */
package app.messaging;

public final class SessionStateHolder {

    public final SessionState value;

    public SessionStateHolder(SessionState sessionState) {
        this.value = sessionState;
    }
}
