package app.messaging;

/**
 * A GraphQL node with: counted collection node holder.
 */
public interface CountedCollectionNodeWrapperApi extends GraphQlNodeMarker {
    CountedCollectionNodeHolderApi getCountedCollectionNodeHolder();
}
