package app.messaging;

/**
 * Supplies the session token that SessionTkHolder keeps beside the user session.
 */
public interface TokenSupplier {
}
