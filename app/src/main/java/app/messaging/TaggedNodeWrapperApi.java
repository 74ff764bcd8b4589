package app.messaging;

/**
 * A GraphQL node with: tagged node holder.
 */
public interface TaggedNodeWrapperApi extends GraphQlNodeMarker {
    TaggedNodeHolderApi getTaggedNodeHolder();
}
