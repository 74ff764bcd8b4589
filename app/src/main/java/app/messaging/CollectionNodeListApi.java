/*
 * A collection node list: its identified elements and its optional header node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface CollectionNodeListApi {
    ImmutableList getCollectionNodes();

    CollectionNode2Api getCollectionNode();
}
