/*
 * Holds two lists read from one element, with single entries wrapped as EventDetail and groups
 * wrapped as EventListNode, plus a visibility flag. Both lists are built by wrapping and then
 * frozen, and they are read under separate keys, so either can be read without the other.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EventCollection extends ReactionEntry implements ButtonContainer {
    public EventCollection(ElementNode parent) {
        super(parent);
    }

    @Override
    public ImmutableList readItems() {
        // Each call walks the node list anew, and wrappers are not cached between calls.
        var items = treeReader.getNodeList(1724603733);
        var copied = ListCopier2.copyToList(items);
        for (var itr = items.iterator(); itr.hasNext(); ) {
            var elem = MessagingHelpers2.nextElement(itr);
            copied.add(new EventDetail(elem));
        }
        return ImmutableList.copyOf(copied);
    }

    @Override
    public ImmutableList readGroups() {
        var groups = treeReader.getNodeList(-547571550);
        var copied = ListCopier2.copyToList(groups);
        for (var itr = groups.iterator(); itr.hasNext(); ) {
            var elem = MessagingHelpers2.nextElement(itr);
            copied.add(new EventListNode(elem));
        }
        return ImmutableList.copyOf(copied);
    }

    @Override
    public boolean isVisible() {
        return treeReader.getBoolean(-2045008396);
    }
}
