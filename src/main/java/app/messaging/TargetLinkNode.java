/*
 * Exposes one tree node as a TargetLink: list accessors turn child trees into PartHolder or
 * ReplyListHolder wrappers, the subtitle child becomes a MeasureHolder, and scalar fields are read
 * from the tree or through helper readers. Every call builds new wrappers instead of caching them.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TargetLinkNode extends ReactionEntry implements TargetLink {
    /**
     * Copies the children under key -1422944994 into a list pre-sized from the source, wraps each
     * as a PartHolder in iteration order, and returns an immutable copy. ImmutableList.copyOf
     * rejects null elements, and none occur here because every element is a freshly built wrapper.
     */
    @Override
    public ImmutableList getParts() {
        AbstractCollection trees = tree.getChildTreeList(-1422944994);
        AbstractCollection result = ListCopier.createSizedList(trees);
        Iterator it = trees.iterator();
        while (it.hasNext()) {
            ElementNode treeNode = IteratorUtil.nextTree(it);
            result.add(new PartHolder(treeNode));
        }
        return ImmutableList.copyOf(result);
    }

    /**
     * Uses the same copy-and-wrap loop, but the source list comes from MailboxUtil.readAttachments
     * and each item becomes a ReplyListHolder.
     */
    @Override
    public ImmutableList getAttachments() {
        AbstractCollection trees = MailboxUtil.readAttachments(this);
        AbstractCollection result = ListCopier.createSizedList(trees);
        Iterator it = trees.iterator();
        while (it.hasNext()) {
            ElementNode treeNode = IteratorUtil.nextTree(it);
            result.add(new ReplyListHolder(treeNode));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public SubtitleInterface getSubtitle() {
        ElementNode child = tree.getChildTree(1971977949);
        if (child != null) {
            return new MeasureHolder(child);
        }
        return null;
    }

    @Override
    public String getLabel() {
        return tree.getStringValue(415415742);
    }

    /**
     * The creation time is a primitive long and cannot mark its own absence, so check this first
     * to tell a missing field from a stored one.
     */
    @Override
    public boolean hasCreationTime() {
        return tree.hasFieldValue(1932333101);
    }

    @Override
    public long getCreationTime() {
        return MailboxUtil.readCreationTime(this);
    }

    @Override
    public String getId() {
        return BooleanStringHelper.readId(this);
    }

    public TargetLinkNode(ElementNode treeNode) {
        super(treeNode);
    }
}
