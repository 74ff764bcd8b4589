/*
 * The pending-intent handler that an intent handler makes for itself: it keeps the handler that
 * owns it and the kind of callback it is (0 for an authority intent).
 */
package app.messaging;

public final class AuthorityIntentCallback implements PendingIntentHandler {
    public final Object owner;
    public final int kind;

    public AuthorityIntentCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
