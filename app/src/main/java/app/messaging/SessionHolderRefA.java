package app.messaging;

/**
 * Wraps one SessionHolder10 in a final field that the constructor assigns.
 */
public final class SessionHolderRefA {
    public final SessionHolder10 sessionHolder;

    public SessionHolderRefA(final SessionHolder10 sessionHolder10) {
        this.sessionHolder = sessionHolder10;
    }
}
