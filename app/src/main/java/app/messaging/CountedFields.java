package app.messaging;

/**
 * A node with its count.
 */
public interface CountedFields extends GraphQlNodeMarker {
    int getCount();
}
