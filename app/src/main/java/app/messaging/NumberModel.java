package app.messaging;

/**
 * A node with a number.
 */
public interface NumberModel extends GraphQlNodeMarker {
    int getNumber();
}
