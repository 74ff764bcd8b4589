/*
 * Turns the keyed node list of its element into an immutable list of LineItemNode wrappers, one
 * wrapper for each node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LineItemListNode extends BaseModel2 implements ListHolderN {
    public LineItemListNode(ElementNode element) {
        super(element);
    }

    @Override
    public ImmutableList getItemsH() {
        AbstractCollection nodes = ModelRuntime.getNodeList(-438092613);
        AbstractCollection result = ListCopier2.createList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            result.add(new LineItemNode(node));
        }
        // The copy keeps iteration order, so an empty source gives an empty list, and later
        // changes to result do not show in it.
        return ImmutableList.copyOf(result);
    }
}
