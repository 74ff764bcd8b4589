package app.messaging;

/**
 * A GraphQL node with: tagged node list.
 */
public interface TaggedNodeHolderApi extends GraphQlNodeMarker {
    TaggedNodeListApi getTaggedNodeList();
}
