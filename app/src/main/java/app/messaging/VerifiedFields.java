package app.messaging;

/**
 * A node with its confirmed.
 */
public interface VerifiedFields extends GraphQlNodeMarker {
    boolean isConfirmed();
}
