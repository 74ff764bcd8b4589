package app.messaging;

/**
 * A GraphQL node with one boolean field, which some models read as isSubscribed / hasSubscribed
 * and others as isOpen / hasOpened (the same field), so each name hands on to its pair.
 */
public interface ActionHolder25 extends GraphQlNodeMarker {
    default boolean isSubscribed() {
        return isOpen();
    }

    default boolean isOpen() {
        return isSubscribed();
    }

    default boolean hasSubscribed() {
        return hasOpened();
    }

    default boolean hasOpened() {
        return hasSubscribed();
    }
}
