package app.messaging;

/**
 * A GraphQL node with: counted collection node wrapper.
 */
public interface CountedCollectionNodeContainerApi extends GraphQlNodeMarker {
    CountedCollectionNodeWrapperApi getCountedCollectionNodeWrapper();
}
