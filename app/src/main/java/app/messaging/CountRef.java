package app.messaging;

/**
 * A node with its count.
 */
public interface CountRef extends GraphQlNodeMarker {
    int getCount();
}
