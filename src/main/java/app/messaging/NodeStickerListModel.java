/*
 * Turns the source references read by MailboxUtil.readSourceRefs into NodeLinkModel items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NodeStickerListModel extends ReactionEntry implements EdgeListInterface {
    /**
     * Wraps each tree in iteration order into a list pre-sized from the source and returns an
     * immutable copy; an empty source gives an empty list.
     */
    @Override
    public ImmutableList getSourceRefs() {
        AbstractCollection trees = MailboxUtil.readSourceRefs(this);
        AbstractCollection result = ListCopier.createSizedList(trees);
        Iterator it = trees.iterator();
        while (it.hasNext()) {
            ElementNode treeNode = IteratorUtil.nextTree(it);
            result.add(new NodeLinkModel(treeNode));
        }
        return ImmutableList.copyOf(result);
    }

    public NodeStickerListModel(ElementNode treeNode) {
        super(treeNode);
    }
}
