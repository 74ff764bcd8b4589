package app.messaging;

/**
 * A GraphQL node with: tag list holder.
 */
public interface TagListWrapperSource extends GraphQlNodeMarker {
    TagListHolderSource getTagListHolder();
}
