/*
 * Builds the stats list: each element of the keyed node list becomes a StatsModel, and the results
 * are collected into an immutable list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StatsListModel extends BaseModel2 implements LayoutList {
    @Override
    final public ImmutableList getStats ( ) {
        AbstractCollection ropesR = TreeReader.getNodeList(442623877);
        AbstractCollection ropes = ListCopier2.copyOf(ropesR);
        Iterator iterator = ropesR.iterator();
        while (iterator.hasNext()) {
            ElementNode rope = MessagingHelpers2.nextElement(iterator);
            ropes.add((new StatsModel((ElementNode) rope)));
        }
        // Each call returns a fresh ImmutableList, so wrappers are never shared between calls.
        return ImmutableList.copyOf(ropes);
    }

    public StatsListModel(ElementNode node ) {
        super(node);
    }

}
