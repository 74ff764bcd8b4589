/*
 * Lists InboxUser views, one per node of the keyed collection, as the page items that
 * ReactionList.getPageInfo exposes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ReactionMetaList extends BaseModel2 implements PageItemList {
    @Override
    public ImmutableList getPageItems() {
        AbstractCollection nodes = this.treeReader.getNodeCollection(110132110);
        AbstractCollection nodeList = ListCopier2.newMutableList(nodes);
        // Wrappers are rebuilt in iteration order on every call, so users from two calls are
        // different objects over the same nodes.
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            nodeList.add(new InboxUser(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(nodeList);
    }

    public ReactionMetaList(ElementNode treeReader) {
        super(treeReader);
    }
}
