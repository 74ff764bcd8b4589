package app.messaging;

/**
 * A GraphQL node with: tagged node wrapper.
 */
public interface TaggedNodeContainerApi extends GraphQlNodeMarker {
    TaggedNodeWrapperApi getTaggedNodeWrapper();
}
