package app.messaging;

/**
 * A node that tells whether it is private.
 */
public interface PrivacyInterface extends GraphQlNodeMarker {
    boolean isPrivate();
}
