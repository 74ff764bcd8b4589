package app.messaging;

/**
 * A GraphQL node with: counted collection node.
 */
public interface CountedCollectionNodeHolderApi extends GraphQlNodeMarker {
    CountedCollectionNodeApi getCountedCollectionNode();
}
