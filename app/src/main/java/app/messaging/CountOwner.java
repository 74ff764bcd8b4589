package app.messaging;

/**
 * A node with its count holder.
 */
public interface CountOwner extends GraphQlNodeMarker {
    CountHolder11 getCountHolder();
}
