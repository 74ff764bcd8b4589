package app.messaging;

/**
 * A GraphQL node with a tag list (TagListHolder4).
 */
public interface TagListHolderSource extends GraphQlNodeMarker {
    TagListSource getTagList();
}
