package app.messaging;

/**
 * A GraphQL node with: tag list.
 */
public interface TagListWrapper4Fields extends GraphQlNodeMarker {
    TagList12Fields getTagList();
}
