package app.messaging;

/**
 * A node with an id and whether it is verified.
 */
public interface VerifiedNodeSource extends GraphQlNodeMarker {
    boolean isVerified();

    String getId();
}
