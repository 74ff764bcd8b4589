package app.messaging;

/**
 * A node with: handle and name.
 */
public interface OwnerLike extends GraphQlNodeMarker {
    String getHandle();

    String getName();
}
