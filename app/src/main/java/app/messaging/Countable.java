package app.messaging;

/**
 * A node with its count.
 */
public interface Countable extends GraphQlNodeMarker {
    int getCount();
}
