/*
 * Turns the node collection from ModelListUtils into an immutable list of LinkNode5 wrappers, one
 * for each node, kept in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LinkNodeList extends BaseModel2 implements ChildListHolder {
    @Override
    public ImmutableList getChildren() {
        AbstractCollection nodes = ModelListUtils.getNodeCollection(this);
        AbstractCollection items = ListCopier2.newSizedList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            // Every call makes new wrappers, and with no source nodes the loop adds nothing, so
            // the result is an empty unmodifiable list.
            items.add(new LinkNode5(node));
        }
        return ImmutableList.copyOf(items);
    }

    public LinkNodeList(ElementNode elementNode) {
        super(elementNode);
    }
}
