/*
 * Turns the node list from ReactionEntry.getNodeTreeList into StickerWrapperModel items; reaching
 * the sticker itself takes a further getNode call on each item.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StickerListModel extends ReactionEntry implements EntryListInterface {
    /**
     * Items keep iterator order, and the list is built fresh and copied into an ImmutableList on
     * every call.
     */
    @Override
    public ImmutableList getNodes() {
        AbstractCollection trees = ReactionEntry.getNodeTreeList(this);
        AbstractCollection result = ListCopier.createSizedList(trees);
        Iterator it = trees.iterator();
        while (it.hasNext()) {
            ElementNode treeNode = IteratorUtil.nextTree(it);
            result.add(new StickerWrapperModel(treeNode));
        }
        return ImmutableList.copyOf(result);
    }

    public StickerListModel(ElementNode treeNode) {
        super(treeNode);
    }
}
