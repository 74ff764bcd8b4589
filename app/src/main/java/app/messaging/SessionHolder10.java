package app.messaging;

/**
 * The session holder that SessionHolderRefA and SessionHolderRefB refer to; no caller reads more of it.
 */
public interface SessionHolder10 {
}
