package app.messaging;

/**
 * A node with its total.
 */
public interface TotalCountable extends GraphQlNodeMarker {
    int getTotal();
}
