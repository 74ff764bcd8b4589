/*
 * Builds an immutable list of SuggestedRepliesNode views, one per node in the keyed child
 * collection.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class QuickReplyList extends BaseModel2 implements QuickReplySource {
    @Override
    public ImmutableList getQuickReplies() {
        AbstractCollection nodes = this.treeReader.getNodeCollection(-1662361203);
        AbstractCollection nodeList = ListCopier2.newMutableList(nodes);
        // Iteration order is kept and fresh wrappers are created on every call, so lists from two
        // calls hold different objects; two nodes, for example, give two new wrappers each time.
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            nodeList.add(new SuggestedRepliesNode(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(nodeList);
    }

    public QuickReplyList(ElementNode treeReader) {
        super(treeReader);
    }
}
