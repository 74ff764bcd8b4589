package app.messaging;

/**
 * What owns a session that its listeners attach to and set the id of.
 */
public interface SessionOwner {
}
