package app.messaging;

/**
 * A node with its count.
 */
public interface Countable2 extends GraphQlNodeMarker {
    int getCount();
}
