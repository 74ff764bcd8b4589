/*
 * Exposes an integer rank read directly from the wrapped node, plus an immutable list of
 * RankedNode views built from MessagingUiHelpers.getNodeListB.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class RankedList extends ReactionEntry implements RankedItemList {
    @Override
    public int getRank() {
        return this.node.getInt(-2023389329);
    }

    @Override
    public ImmutableList getRankedItems() {
        AbstractCollection nodeListB = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection copyOf = ListCopier2.copyOf(nodeListB);
        Iterator it = nodeListB.iterator();
        while (it.hasNext()) {
            // One view is added per node, in iteration order; an empty source adds nothing in this
            // loop.
            ElementNode nextElement = MessagingHelpers2.nextElement(it);
            copyOf.add(new RankedNode(nextElement));
        }
        // The frozen result cannot be modified by callers.
        return ImmutableList.copyOf(copyOf);
    }

    public RankedList(ElementNode elementNode) {
        super(elementNode);
    }
}
