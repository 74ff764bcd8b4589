/*
 * Turns the wrapped node's inner nodes into an immutable list of ItemWrapper3 views, one per node
 * in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemList13 extends ReactionEntry implements RecordListProvider {
    @Override
    public ImmutableList getRecords() {
        AbstractCollection nodes = ReactionEntry.getWrappedNodes(this);
        AbstractCollection copyOf = ListCopier2.copyOf(nodes);
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            // Each element is wrapped before it is added, so callers receive views rather than raw
            // nodes; an empty source adds nothing here.
            ElementNode nextElement = MessagingHelpers2.nextElement(it);
            copyOf.add(new ItemWrapper3(nextElement));
        }
        // The collected views are frozen into an ImmutableList so callers cannot change them.
        return ImmutableList.copyOf(copyOf);
    }

    public ItemList13(ElementNode elementNode) {
        super(elementNode);
    }
}
