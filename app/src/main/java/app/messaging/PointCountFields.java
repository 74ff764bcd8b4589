package app.messaging;

/**
 * A node with its count.
 */
public interface PointCountFields extends GraphQlNodeMarker {
    int getCount();
}
