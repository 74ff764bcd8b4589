/*
 * A node listing collection items, with one optional header item (CollectionItemNodeList).
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface CollectionItemNodeListApi extends GraphQlNodeMarker {
    ImmutableList getCollectionItemNodes();

    CollectionItemNode2Api getCollectionItemNode();
}
