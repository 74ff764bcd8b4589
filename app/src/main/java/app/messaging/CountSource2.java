package app.messaging;

/**
 * A node with its count.
 */
public interface CountSource2 extends GraphQlNodeMarker {
    int getCount();
}
