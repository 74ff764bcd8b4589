package app.messaging;

/**
 * A GraphQL node with: tag list holder.
 */
public interface TagListOwner extends GraphQlNodeMarker {
    TagListHolder5 getTagListHolder();
}
