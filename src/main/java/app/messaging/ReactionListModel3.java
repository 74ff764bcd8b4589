/*
 * Combines a reaction list, with each node wrapped as ReactionModel2, and an optional status child
 * wrapped as ReactionSummaryModel.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ReactionListModel3 extends BaseModel2 implements ListHolder42 {
    @Override
    public final ImmutableList<IdTriple> getItems2() {
        AbstractCollection nodeList = modelRuntime.getNodeList(104993457);
        // Each call rebuilds the list in iteration order; empty input yields an empty
        // ImmutableList.
        AbstractCollection items = ListCopier2.newList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            items.add(new ReactionModel2(node));
        }
        return ImmutableList.copyOf(items);
    }

    @Override
    public final StatusHolder42 getStatusInfo3() {
        // Returns null when the status node is absent, and the list getter does not depend on it.
        ElementNode node = modelRuntime.getNode(883555422);
        if (node != null) {
            return new ReactionSummaryModel(node);
        }
        return null;
    }

    public ReactionListModel3(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
