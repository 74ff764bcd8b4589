package app.messaging;

/**
 * Reports whether this node's status is verified.
 */
public interface VerificationStatus extends GraphQlNodeMarker {
    boolean isVerified();
}
