/*
 * A node with: caption and slug second.
 * Its nodes read getCaption/getSlugSecond under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface CaptionType extends GraphQlNodeMarker {
    default String getCaption() {
        return getSlugSecond();
    }

    default String getSlugSecond() {
        return getCaption();
    }
}
