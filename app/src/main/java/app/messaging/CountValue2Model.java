package app.messaging;

/**
 * A node with its total.
 */
public interface CountValue2Model extends GraphQlNodeMarker {
    int getTotal();
}
