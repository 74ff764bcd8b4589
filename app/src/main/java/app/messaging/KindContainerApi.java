package app.messaging;

/**
 * Holds an optional child that holds a node with a kind.
 */
public interface KindContainerApi {
    KindChildApi getChildNode();
}
