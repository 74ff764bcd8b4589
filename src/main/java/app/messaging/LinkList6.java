/*
 * Turns the wrapped node's inner nodes into an immutable list of LinkWrapper5 views, one per node
 * in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LinkList6 extends ReactionEntry implements SlotListProvider {
    @Override
    public ImmutableList getSlots() {
        AbstractCollection nodes = ReactionEntry.getWrappedNodes(this);
        AbstractCollection copyOf = ListCopier2.copyOf(nodes);
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            // Every element is wrapped before it is added, so the result holds views and not raw
            // nodes; an empty source adds nothing in this loop.
            ElementNode nextElement = MessagingHelpers2.nextElement(it);
            copyOf.add(new LinkWrapper5(nextElement));
        }
        // Freezing into an ImmutableList keeps callers from changing the returned slots.
        return ImmutableList.copyOf(copyOf);
    }

    public LinkList6(ElementNode elementNode) {
        super(elementNode);
    }
}
