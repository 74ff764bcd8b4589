package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * What callers read from LinkModel3, ListingNode and TargetLinkNode through this type; each
 * implementer answers its own fields and the rest read as empty.
 */
public interface TargetLink {
    default String getLink() {
        return null;
    }

    default String getTypeName() {
        return null;
    }

    default ImmutableList getItems() {
        return null;
    }

    default ImmutableList getTags() {
        return null;
    }

    default SubtitleInterface getPreview() {
        return null;
    }

    default String getDescription() {
        return null;
    }

    default boolean hasCreationTime() {
        return false;
    }

    default long getCreationTime() {
        return 0;
    }

    default String getId() {
        return null;
    }

    default ImmutableList getParts() {
        return null;
    }

    default ImmutableList getAttachments() {
        return null;
    }

    default SubtitleInterface getSubtitle() {
        return null;
    }

    default String getLabel() {
        return null;
    }
}
