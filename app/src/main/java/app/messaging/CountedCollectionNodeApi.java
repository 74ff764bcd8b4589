package app.messaging;

/**
 * A GraphQL node with: collection node list, count.
 */
public interface CountedCollectionNodeApi extends GraphQlNodeMarker {
    CollectionNodeListApi getCollectionNodeList();

    int getCount();

    boolean hasCount();
}
