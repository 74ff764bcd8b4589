/*
 * Builds the participant options behind InboxSummary.getParticipantList: one InboxParticipant per
 * node of the keyed collection, in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class InboxParticipantList extends BaseModel2 implements ParticipantOptions {
    @Override
    public ImmutableList getOptions() {
        AbstractCollection nodes = this.treeReader.getNodeCollection(-1591573360);
        AbstractCollection nodeList = ListCopier2.newMutableList(nodes);
        // A new InboxParticipant is made for every node on every call, so two nodes append two
        // wrappers each time before ImmutableList.copyOf freezes them.
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            nodeList.add(new InboxParticipant(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(nodeList);
    }

    public InboxParticipantList(ElementNode treeReader) {
        super(treeReader);
    }
}
