package app.messaging;

/**
 * A node with its id.
 */
public interface IdProvider5 extends GraphQlNodeMarker {
    String getId();
}
