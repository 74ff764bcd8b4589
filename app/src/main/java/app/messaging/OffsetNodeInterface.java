package app.messaging;

/**
 * A GraphQL node with: offset (an int), and whether it is set.
 */
public interface OffsetNodeInterface extends GraphQlNodeMarker {
    int getOffset();

    boolean hasOffset();
}
