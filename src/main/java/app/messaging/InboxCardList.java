/*
 * Lists ShareableEdgeImpl views over the child collection from BaseModel2.getChildCollection; the
 * bottom of the InboxPage header chain through InboxCardWrapper and InboxCardHolder.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class InboxCardList extends BaseModel2 implements ShareableEdgeList {
    @Override
    public ImmutableList getItems() {
        AbstractCollection nodes = BaseModel2.getChildCollection(this);
        AbstractCollection nodeList = ListCopier2.newMutableList(nodes);
        // One fresh wrapper per element in iteration order, so four children append four wrappers,
        // then copied into an ImmutableList.
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            nodeList.add(new ShareableEdgeImpl(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(nodeList);
    }

    public InboxCardList(ElementNode treeReader) {
        super(treeReader);
    }
}
