package app.messaging;

/**
 * A GraphQL node with: tag value holder.
 */
public interface TagValueOwner extends GraphQlNodeMarker {
    TagValueHolder getTagValueHolder();
}
