/*
 * Turns the node list read by ReactionEntry.getNodeTreeList into TimestampWrapperModel items, so
 * each entry needs a second getNode call to reach its TimestampModel4.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TimestampListModel extends ReactionEntry implements NodeListInterface {
    /**
     * Keeps the order of the source iterator; the returned ImmutableList is a fresh copy on every
     * call.
     */
    @Override
    public ImmutableList getNodes() {
        AbstractCollection trees = ReactionEntry.getNodeTreeList(this);
        AbstractCollection result = ListCopier.createSizedList(trees);
        Iterator it = trees.iterator();
        while (it.hasNext()) {
            ElementNode treeNode = IteratorUtil.nextTree(it);
            result.add(new TimestampWrapperModel(treeNode));
        }
        return ImmutableList.copyOf(result);
    }

    public TimestampListModel(ElementNode treeNode) {
        super(treeNode);
    }
}
