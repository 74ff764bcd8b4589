package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface TagListHolder extends ItemRevision {
    /**
     * Raw ImmutableList: it cannot be modified, so tags cannot be added through it.
     */
    default ImmutableList getTags() { return getTagItems(); }
    default ImmutableList getTagItems() { return null; }

    default String getTagHeader() { return null; }

    default String getTagKind() {
        return null;
    }
}
