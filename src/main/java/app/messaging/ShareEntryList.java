/*
 * Wraps a tree node holding a list of child nodes, each exposed as a PaymentEntry, plus an
 * optional status holder that is null when absent.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ShareEntryList extends ReactionEntry implements ListHolder32 {

    @Override
    public ImmutableList getList3() {
        AbstractCollection nodes = ReactionEntry.getNodeList(this);
        AbstractCollection copy = ListCopier2.createMutableCopy(nodes);
        // A new PaymentEntry is added to the collection from ListCopier2 for every child, in
        // iteration order, and the result is frozen with ImmutableList.copyOf, so each call builds
        // a fresh list callers cannot modify.
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copy.add(new PaymentEntry(node));
        }
        return ImmutableList.copyOf(copy);
    }

    @Override
    public StatusHolder32 getStatusHolder() {
        ElementNode node = ElementNode.getNodeAt(this);
        return node != null ? new ShareInfo(node) : null;
    }

    public ShareEntryList(ElementNode treeNode) {
        super(treeNode);
    }
}
