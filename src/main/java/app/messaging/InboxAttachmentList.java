/*
 * Lists LinkEdgeImpl views over the child collection, the end of the InboxPage footer chain
 * through InboxAttachmentHolder.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class InboxAttachmentList extends BaseModel2 implements LinkEdgeList {
    @Override
    public ImmutableList getItems() {
        AbstractCollection nodes = BaseModel2.getChildCollection(this);
        AbstractCollection nodeList = ListCopier2.newMutableList(nodes);
        // Iteration order is kept, each call builds new wrappers, and the returned ImmutableList
        // rejects additions.
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            nodeList.add(new LinkEdgeImpl(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(nodeList);
    }

    public InboxAttachmentList(ElementNode treeReader) {
        super(treeReader);
    }
}
