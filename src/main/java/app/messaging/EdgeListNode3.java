/*
 * Exposes a paged edge list: the nodes of a list field are wrapped as DayOfWeek items, alongside a
 * has-more flag. getEdges rebuilds the whole list on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EdgeListNode3 extends ReactionEntry implements EdgeListSpec {
    @Override
    public ImmutableList getEdges() {
        AbstractCollection nodes = this.treeReader.getNodeList(-1934748638);
        AbstractCollection itemsCopy = ListCopier2.createMutableCopy(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            // Items are added in the node list's iteration order, and the result is frozen with
            // ImmutableList.copyOf so callers cannot modify it.
            itemsCopy.add(new DayOfWeek(node));
        }
        return ImmutableList.copyOf(itemsCopy);
    }

    @Override
    public boolean hasMore() {
        return this.treeReader.getBoolean(890242084);
    }

    public EdgeListNode3(ElementNode node) {
        super(node);
    }
}
