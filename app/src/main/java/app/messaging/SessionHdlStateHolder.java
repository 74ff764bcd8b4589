package app.messaging;

/**
 * Wraps one SessionHdlState in a final field that the constructor sets.
 */
public final class SessionHdlStateHolder {
    public final SessionHdlState state;

    public SessionHdlStateHolder(SessionHdlState sessionHdlState) {
        this.state = sessionHdlState;
    }
}
