package app.messaging;

/**
 * A GraphQL node with: counted collection item node.
 */
public interface CountedCollectionItemNodeHolderApi extends GraphQlNodeMarker {
    CountedCollectionItemNodeApi getCountedCollectionItemNode();
}
