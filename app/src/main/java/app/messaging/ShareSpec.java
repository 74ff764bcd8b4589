package app.messaging;

/**
 * A GraphQL node with: share text, shareable, owner name, owner verified. Each implementer gives
 * the members it reads; the others stay empty.
 */
public interface ShareSpec extends GraphQlNodeMarker {
    default String getShareText() {
        return null;
    }

    default boolean isShareable() {
        return false;
    }

    default String getOwnerName() {
        return null;
    }

    default boolean isOwnerVerified() {
        return false;
    }
}
