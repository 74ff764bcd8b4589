package app.messaging;

/**
 * A GraphQL node with: banner, banner present, banner flag, has value, meta source, flagged. Each
 * implementer gives the members it reads; the others stay empty.
 */
public interface Thing extends GraphQlNodeMarker {
    default SpanProvider2 getBanner() {
        return null;
    }

    default boolean isBannerPresent() {
        return false;
    }

    default boolean getBannerFlag() {
        return false;
    }

    default boolean hasValue() {
        return false;
    }

    default SpanProvider2 getMetaSource() {
        return null;
    }

    default boolean isFlagged() {
        return false;
    }
}
