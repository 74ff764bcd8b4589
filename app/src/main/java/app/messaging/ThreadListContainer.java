/*
 * Holds three node lists, each turned into a different item type: ThreadListItem3,
 * ThreadListAltItem and ThreadListOtherItem. Every getter builds a new ImmutableList on each call
 * and keeps the node order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThreadListContainer extends BaseModel implements TripleListHolder {
    @Override // app.messaging.TripleListHolder
    public ImmutableList getListA() {
        // newListFor is given the node list so the working list can be made to match it. The loop
        // then wraps every node, and copyOf freezes the result.
        AbstractCollection nodes = node.getNodeList(280343529);
        AbstractCollection items = CollectionHelpers.newArrayListFor(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode child = TreeShortcuts.nextNode(iterator);
            items.add(new ThreadListItem3(child));
        }
        return ImmutableList.copyOf(items);
    }

    @Override // app.messaging.TripleListHolder
    public ImmutableList getListB() {
        // Items in list B and list C share the same thread info read and differ only in the
        // interface they present.
        AbstractCollection nodes = node.getNodeList(3359524);
        AbstractCollection items = CollectionHelpers.newArrayListFor(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode child = TreeShortcuts.nextNode(iterator);
            items.add(new ThreadListAltItem(child));
        }
        return ImmutableList.copyOf(items);
    }

    @Override // app.messaging.TripleListHolder
    public ImmutableList getListC() {
        AbstractCollection nodes = node.getNodeList(-12099033);
        AbstractCollection items = CollectionHelpers.newArrayListFor(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode child = TreeShortcuts.nextNode(iterator);
            items.add(new ThreadListOtherItem(child));
        }
        return ImmutableList.copyOf(items);
    }

    public ThreadListContainer(ElementNode streamNode) {
        super(streamNode);
    }
}
