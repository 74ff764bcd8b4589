package app.messaging;

/**
 * A node with its number.
 */
public interface NumberApi extends GraphQlNodeMarker {
    int getNumber();
}
