package app.messaging;

/**
 * A GraphQL node with: id, name, story items, type name, enabled.
 */
public interface StoryItemProvider extends GraphQlNodeMarker {
    String getId();

    String getName();

    StoryItemListProvider getStoryItems();

    String getTypeName();

    boolean isEnabled();
}
