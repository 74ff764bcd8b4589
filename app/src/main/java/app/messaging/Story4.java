package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A story with media items, a label and meta. Tree models read the first two as getMediaItems and
 * getLabelTree, element models as getAttachments and getLink (the same fields, by key), so each
 * name hands on to its pair.
 */
public interface Story4 extends GraphQlNodeMarker {
    default ImmutableList getMediaItems() {
        return getAttachments();
    }

    default ImmutableList getAttachments() {
        return getMediaItems();
    }

    default TextHolderL getLabelTree() {
        return getLink();
    }

    default TextHolderL getLink() {
        return getLabelTree();
    }

    StoryMeta getMeta();
}
