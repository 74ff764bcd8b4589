package app.messaging;

/**
 * A node that carries a count.
 */
public interface CountSource extends GraphQlNodeMarker {
    int getCount();
}
