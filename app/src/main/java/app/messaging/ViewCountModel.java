package app.messaging;

/**
 * A node with its count.
 */
public interface ViewCountModel extends GraphQlNodeMarker {
    int getCount();
}
