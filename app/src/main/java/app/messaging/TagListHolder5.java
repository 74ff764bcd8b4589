package app.messaging;

/**
 * A GraphQL node with: tag list.
 */
public interface TagListHolder5 extends GraphQlNodeMarker {
    TagListProvider getTagList();
}
