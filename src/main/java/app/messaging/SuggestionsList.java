/*
 * Turns the child nodes of a list node into an immutable list of ScheduledSendEdge wrappers, one
 * per child, in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SuggestionsList extends BaseModel2 implements AttachmentListView {

    @Override
    public ImmutableList getEdges() {
        AbstractCollection nodes = getChildNodes(this);
        // The list is sized from the source nodes, filled, then copied into an ImmutableList; no
        // children gives an empty list, never null.
        AbstractCollection list = ListCopier2.createList(nodes);
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            list.add(new ScheduledSendEdge(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(list);
    }

    public SuggestionsList(ElementNode parent) {
        super(parent);
    }
}
