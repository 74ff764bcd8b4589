/*
 * Lists InboxStateFlagsHolder views over the collection BaseModel2.getChildCollection returns, one
 * holder per element in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class InboxStateList extends BaseModel2 implements NodeList4 {
    @Override
    public ImmutableList getNodes() {
        AbstractCollection nodes = BaseModel2.getChildCollection(this);
        AbstractCollection nodeList = ListCopier2.newMutableList(nodes);
        // Wrappers are new on each call and the result is an ImmutableList, so adding to it throws
        // UnsupportedOperationException.
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            nodeList.add(new InboxStateFlagsHolder(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(nodeList);
    }

    public InboxStateList(ElementNode treeReader) {
        super(treeReader);
    }
}
