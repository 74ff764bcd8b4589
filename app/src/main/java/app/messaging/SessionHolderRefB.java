package app.messaging;

/**
 * Wraps one SessionHolder10 in a final field that the constructor assigns.
 */
public final class SessionHolderRefB {
    public final SessionHolder10 sessionHolder;

    public SessionHolderRefB(final SessionHolder10 sessionHolder10) {
        this.sessionHolder = sessionHolder10;
    }
}
