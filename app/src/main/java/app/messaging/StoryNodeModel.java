package app.messaging;

/**
 * A GraphQL node with: story node tree, comment tree, string value, has flag value, flag value,
 * id, read sections, read link, read title, has location, default. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface StoryNodeModel extends GraphQlNodeMarker {
    default ListSource4 getStoryNodeTree() {
        return null;
    }

    default IdHolder4 getCommentTree() {
        return null;
    }

    default String getStringValue() {
        return null;
    }

    default boolean hasFlagValue() {
        return false;
    }

    default boolean getFlagValue() {
        return false;
    }

    String getId();

    default ListSource4 readSections() {
        return null;
    }

    default IdHolder4 readLink() {
        return null;
    }

    default String readTitle() {
        return null;
    }

    default boolean hasLocation() {
        return false;
    }

    default boolean isDefault() {
        return false;
    }
}
