/*
 * Turns the node list from BaseModel2.getNodeList into an immutable list of CallTargetRef views,
 * one per node, in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CallParticipantList extends BaseModel2 implements TargetListType {
    @Override
    public ImmutableList getTargets() {
        AbstractCollection nodes = BaseModel2.getNodeList(this);
        AbstractCollection lists = ListCopier2.newMutableList(nodes);
        Iterator mNodeIterator = nodes.iterator();
        while (mNodeIterator.hasNext()) {
            lists.add(new CallTargetRef(MessagingHelpers2.nextElement(mNodeIterator)));
        }
        // Guava's copyOf freezes the collected views. With an empty node list, the loop adds
        // nothing.
        return ImmutableList.copyOf(lists);
    }

    public CallParticipantList(ElementNode elementNode) {
        super(elementNode);
    }
}
