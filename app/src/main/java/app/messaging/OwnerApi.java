/*
 * An owner or sender node read for its name: Owner3 gives an owner name and a ready flag, Owner4 a
 * display name and SenderName a text; a model answers null (or false) for what it doesn't give.
 */
package app.messaging;

public interface OwnerApi extends GraphQlNodeMarker {
    default String getOwnerName() {
        return null;
    }

    default boolean isReady() {
        return false;
    }

    default String getDisplayName() {
        return null;
    }

    default String getText() {
        return null;
    }
}
