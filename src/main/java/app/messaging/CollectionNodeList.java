/*
 * Holds a list of identified elements plus one optional header child, found through
 * ElementNode.getSingleChild and wrapped as CollectionNode2.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CollectionNodeList extends BaseModel2 implements CollectionNodeListApi {
    @Override // app.messaging.CollectionNodeListApi
    public ImmutableList getCollectionNodes() {
        // Each call rebuilds the result: every element from getNodeListB is wrapped in a new
        // IdentifiedNode6, appended in iteration order to the copyList collection, and frozen with
        // ImmutableList.copyOf, so callers get a snapshot they cannot change.
        AbstractCollection list = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection modifiable = CollectionFactory.copyList(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ElementNode element = NodeAccess.nextElement(it);
            modifiable.add(new IdentifiedNode6(element));
        }
        return ImmutableList.copyOf(modifiable);
    }

    @Override // app.messaging.CollectionNodeListApi
    public CollectionNode2Api getCollectionNode() {
        ElementNode node = ElementNode.getSingleChild(this);
        if (node != null) {
            return new CollectionNode2(node);
        }
        return null;
    }

    public CollectionNodeList(ElementNode rawData) {
        super(rawData);
    }
}
