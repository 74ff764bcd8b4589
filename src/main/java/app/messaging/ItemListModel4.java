/*
 * Turns two node lists of the wrapped element into immutable lists of typed wrappers: items become
 * NestedEdgeModel objects and attachments become LabelModel5 objects.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListModel4 extends BaseModel2 implements ItemListHolder20 {
    @Override
    public final ImmutableList<NestedEdgeHolder> getItems() {
        AbstractCollection nodeList = modelRuntime.getNodeList(96356950);
        // Each call builds a fresh list and fresh wrappers in the node list's iteration order, so
        // nothing is cached between calls, and an empty node list yields an empty ImmutableList.
        AbstractCollection items = ListCopier2.newList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            items.add(new NestedEdgeModel(node));
        }
        return ImmutableList.copyOf(items);
    }

    @Override
    public final ImmutableList<LabelHolder> getAttachments() {
        AbstractCollection nodeList = modelRuntime.getNodeList(-1613995150);
        AbstractCollection items = ListCopier2.newList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            items.add(new LabelModel5(node));
        }
        return ImmutableList.copyOf(items);
    }

    public ItemListModel4(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
