package app.messaging;

/**
 * A GraphQL node with: collection item node list, count.
 */
public interface CountedCollectionItemNodeApi extends GraphQlNodeMarker {
    CollectionItemNodeListApi getCollectionItemNodeList();

    int getCount();
}
