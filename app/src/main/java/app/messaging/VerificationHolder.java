package app.messaging;

/**
 * Exposes the verification status node held by this node.
 */
public interface VerificationHolder extends GraphQlNodeMarker {
    VerificationStatus getVerificationStatus();
}
