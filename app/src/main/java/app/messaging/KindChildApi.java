package app.messaging;

/**
 * Holds an optional node with a kind.
 */
public interface KindChildApi {
    KindNodeApi getKindNode();
}
