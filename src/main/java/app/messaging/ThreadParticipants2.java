/*
 * Holds a participants node. It offers a list of ThreadDetailsItem built from its child node list,
 * and an optional visibility child wrapped as ThreadVisibility, which is null when absent.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThreadParticipants2 extends BaseModel2 implements StatusListView {

    @Override
    public ImmutableList getParticipants() {
        AbstractCollection nodes = node.getNodeList(-1435596768);
        // Children are wrapped in iteration order and then copied to an ImmutableList, so later
        // changes to the working list cannot reach callers.
        AbstractCollection list = ListCopier2.createList(nodes);
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            list.add(new ThreadDetailsItem(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public StatusLeafView getVisibility() {
        ElementNode child = node.getNullableNode(-1467128510);
        if (child == null) {
            return null;
        }
        return new ThreadVisibility(child);
    }

    public ThreadParticipants2(ElementNode parent) {
        super(parent);
    }
}
