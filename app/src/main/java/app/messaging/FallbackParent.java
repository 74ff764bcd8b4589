/*
 * A GraphQL node of a text range with a fallback: the range's start offset, length and limit, the
 * fallback (or preview) source, whether it leads or trails, and whether its length and width are
 * set. Each model answers the fields it holds; the rest read as null, 0 or false.
 */
package app.messaging;

public interface FallbackParent extends GraphQlNodeMarker {
    default SourceParent getFallbackNode() {
        return null;
    }

    default SourceParent getPreview() {
        return null;
    }

    default int getStartOffset() {
        return 0;
    }

    default int getLength() {
        return 0;
    }

    default int getLimit() {
        return 0;
    }

    default boolean isLeading() {
        return false;
    }

    default boolean isTrailing() {
        return false;
    }

    default boolean hasLengthValue() {
        return false;
    }

    default boolean hasWidthValue() {
        return false;
    }
}
