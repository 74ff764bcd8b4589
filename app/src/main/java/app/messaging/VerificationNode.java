/*
 * Node with two boolean flags: verified and blocked.
 */
package app.messaging;

public interface VerificationNode extends GraphQlNodeMarker {
    boolean isBlocked();

    boolean isVerified();
}
