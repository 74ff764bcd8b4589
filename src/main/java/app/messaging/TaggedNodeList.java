/*
 * Lists elements as IdItemNode wrappers beside one optional header child, wrapped as TaggedNode2
 * when ElementNode.getSingleChild finds it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TaggedNodeList extends BaseModel2 implements TaggedNodeListApi {
    @Override // app.messaging.TaggedNodeListApi
    public ImmutableList getTaggedNodes() {
        // Each call wraps every element of getNodeListB in a new IdItemNode, appends them in
        // iteration order to the CollectionFactory.copyList result, and freezes that with
        // ImmutableList.copyOf.
        AbstractCollection list = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection modifiable = CollectionFactory.copyList(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ElementNode element = NodeAccess.nextElement(it);
            modifiable.add(new IdItemNode(element));
        }
        return ImmutableList.copyOf(modifiable);
    }

    @Override // app.messaging.TaggedNodeListApi
    public TaggedNode2Api getTaggedNode() {
        ElementNode node = ElementNode.getSingleChild(this);
        if (node != null) {
            return new TaggedNode2(node);
        }
        return null;
    }

    public TaggedNodeList(ElementNode rawData) {
        super(rawData);
    }
}
