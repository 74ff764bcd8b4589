package app.messaging;

/**
 * A GraphQL node with: counted collection item node holder.
 */
public interface CountedCollectionItemNodeWrapperApi extends GraphQlNodeMarker {
    CountedCollectionItemNodeHolderApi getCountedCollectionItemNodeHolder();
}
