package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: group items, group link, group fragment, group timestamp, group toggle, has
 * group timestamp, id, story time, items list, author, attachments, creation time, flags, has
 * creation time, story list, image items, image list holder, story. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface StoryModel extends GraphQlNodeMarker {
    default ImmutableList getGroupItems() {
        return null;
    }

    default NamedItemModel3 getGroupLink() {
        return null;
    }

    default TextListModel getGroupFragment() {
        return null;
    }

    default long getGroupTimestamp() {
        return 0;
    }

    default FlagsBlockModel getGroupToggle() {
        return null;
    }

    default boolean hasGroupTimestamp() {
        return false;
    }

    default String getId() {
        return null;
    }

    default GraphQLTime getStoryTime() {
        return null;
    }

    default ImmutableList getItemsList() {
        return null;
    }

    default NamedItemModel getAuthor() {
        return null;
    }

    default TextListModel3 getAttachments() {
        return null;
    }

    default long getCreationTime() {
        return 0;
    }

    default FlagsBlockModel getFlags() {
        return null;
    }

    default boolean hasCreationTime() {
        return false;
    }

    default ImmutableList getStoryList() {
        return null;
    }

    default ImmutableList getImageItems() {
        return null;
    }

    default ImageListModel4 getImageListHolder() {
        return null;
    }

    default StoryItemModel getStory() {
        return null;
    }
}
