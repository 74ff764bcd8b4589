package app.messaging;

/**
 * A node with its count.
 */
public interface CountNodeLike extends GraphQlNodeMarker {
    int getCount();
}
