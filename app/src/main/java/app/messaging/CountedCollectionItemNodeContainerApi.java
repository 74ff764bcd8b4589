package app.messaging;

/**
 * A GraphQL node with: counted collection item node wrapper.
 */
public interface CountedCollectionItemNodeContainerApi extends GraphQlNodeMarker {
    CountedCollectionItemNodeWrapperApi getCountedCollectionItemNodeWrapper();
}
