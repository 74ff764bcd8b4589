/*
 * Exposes the child collection that BaseModel2.getNodeCollection supplies as an immutable list of
 * NodeWrapper3 models.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NodeList5 extends BaseModel2 implements NodeListLike {
    @Override
    public ImmutableList getNodes() {
        // Elements are wrapped one by one in iteration order, so the result keeps the source
        // order. Each NodeWrapper3 in turn resolves its own ImageAssetAlt only when asked.
        AbstractCollection collection = BaseModel2.getNodeCollection(this);
        AbstractCollection nodes = ListCopier2.createList(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode child = MessagingHelpers2.nextNode(iterator);
            nodes.add(new NodeWrapper3(child));
        }
        // copyOf freezes the list. Because every element is a new wrapper, Guava's null-element
        // check never fires.
        return ImmutableList.copyOf(nodes);
    }

    public NodeList5(ElementNode elementNode) {
        super(elementNode);
    }
}
