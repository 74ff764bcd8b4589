/*
 * Reads a song node through the same keys as MusicSongAttachmentModel, but returns its children as
 * a different set of wrappers: ButtonTextModel2, ThumbnailUrlModel, ActionLabelModel and a list of
 * ActionUrlModel. Child getters return null for missing children. Duration and flag each pair a
 * primitive getter with a presence check on a single key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MusicSongModel2 extends ReactionEntry implements DetailInterface2 {
    /**
     * The label tree is found by MailboxUtil.readLabelTree, the same reader the other song model
     * uses.
     */
    @Override
    public TitleTextInterface2 getButtonText() {
        ElementNode child = MailboxUtil.readLabelTree(this);
        if (child != null) {
            return new ButtonTextModel2(child);
        }
        return null;
    }

    @Override
    public ThumbInterface getCoverArt() {
        ElementNode child = tree.getChildTree(-58807444);
        if (child != null) {
            return new ThumbnailUrlModel(child);
        }
        return null;
    }

    @Override
    public CoverTitleInterface getActionLabel() {
        ElementNode child = tree.getChildTree(1258734948);
        if (child != null) {
            return new ActionLabelModel(child);
        }
        return null;
    }

    @Override
    public int getDuration() {
        return tree.getIntValue(55068821);
    }

    @Override
    public String getTitle() {
        return tree.getStringValue(-900774058);
    }

    /**
     * Builds a list pre-sized from the children under -1559577924, wraps each as ActionUrlModel in
     * order, and returns an immutable copy; an empty child list gives an empty result.
     */
    @Override
    public ImmutableList getLinks() {
        AbstractCollection trees = tree.getChildTreeList(-1559577924);
        AbstractCollection result = ListCopier.createSizedList(trees);
        Iterator it = trees.iterator();
        while (it.hasNext()) {
            ElementNode treeNode = IteratorUtil.nextTree(it);
            result.add(new ActionUrlModel(treeNode));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public boolean hasFlag() {
        return tree.hasFieldValue(1630845353);
    }

    @Override
    public boolean hasDuration() {
        return tree.hasFieldValue(55068821);
    }

    @Override
    public boolean isFlagged() {
        return tree.getBooleanValue(1630845353);
    }

    public MusicSongModel2(ElementNode treeNode) {
        super(treeNode);
    }
}
