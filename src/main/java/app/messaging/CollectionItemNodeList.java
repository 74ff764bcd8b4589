/*
 * Lists elements as IdNode17 wrappers and offers one optional header child, found through
 * ElementNode.getSingleChild and wrapped as CollectionItemNode2.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CollectionItemNodeList extends BaseModel2 implements CollectionItemNodeListApi {
    @Override // app.messaging.CollectionItemNodeListApi
    public ImmutableList getCollectionItemNodes() {
        // Rebuilt on every call: each element of getNodeListB becomes a new IdNode17, added in
        // iteration order to the collection from CollectionFactory.copyList, then frozen by
        // ImmutableList.copyOf into a snapshot callers cannot modify.
        AbstractCollection list = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection modifiable = CollectionFactory.copyList(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ElementNode element = NodeAccess.nextElement(it);
            modifiable.add(new IdNode17(element));
        }
        return ImmutableList.copyOf(modifiable);
    }

    @Override // app.messaging.CollectionItemNodeListApi
    public CollectionItemNode2Api getCollectionItemNode() {
        ElementNode node = ElementNode.getSingleChild(this);
        if (node != null) {
            return new CollectionItemNode2(node);
        }
        return null;
    }

    public CollectionItemNodeList(ElementNode rawData) {
        super(rawData);
    }
}
