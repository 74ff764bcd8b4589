/*
 * Exposes the child collection from BaseModel2.getNodeCollection as an immutable list of
 * NestedNodeHolder models.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NestedNodeList extends BaseModel2 implements MediaList {
    @Override
    public ImmutableList getNestedNodes() {
        // Each child is wrapped in iteration order, so the source order is kept. Each holder
        // resolves its own NestedNode only when asked, and that NestedNode then reaches its
        // ShareableInfoImpl child.
        AbstractCollection collection = BaseModel2.getNodeCollection(this);
        AbstractCollection nodes = ListCopier2.createList(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode child = MessagingHelpers2.nextNode(iterator);
            nodes.add(new NestedNodeHolder(child));
        }
        // copyOf freezes the wrappers. None of them is null, so Guava's null-element check never
        // fires.
        return ImmutableList.copyOf(nodes);
    }

    public NestedNodeList(ElementNode elementNode) {
        super(elementNode);
    }
}
