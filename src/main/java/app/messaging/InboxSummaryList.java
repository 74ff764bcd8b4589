/*
 * Holds an optional single item and a list of InboxSummary entries built over the collection from
 * BaseModel2.getChildCollection.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class InboxSummaryList extends BaseModel2 implements InboxSummaryListNode {
    @Override
    public InboxItemNode getItem() {
        // The lookup passes null as the type name, unlike CtsSuggestionBarResponse which names its
        // type; a missing node yields null.
        ElementNode node = this.treeReader.getDefaultNamedNode(null, 30862642);
        if (node != null) {
            return new InboxItem(node);
        }
        return null;
    }

    @Override
    public ImmutableList getSummaries() {
        AbstractCollection nodes = BaseModel2.getChildCollection(this);
        AbstractCollection nodeList = ListCopier2.newMutableList(nodes);
        // Each summary wrapper is created anew per call, in the collection's order, then frozen.
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            nodeList.add(new InboxSummary(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(nodeList);
    }

    public InboxSummaryList(ElementNode treeReader) {
        super(treeReader);
    }
}
