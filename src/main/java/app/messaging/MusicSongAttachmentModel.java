/*
 * Presents a song node as a DetailInterface. The label, cover art and call-to-action children
 * become small single-field wrappers, and the links become a list of LinkModel8. Title, duration
 * and flag are read from the tree. Child getters return null when the child tree is missing, and
 * each primitive getter has a matching has* check on the same key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MusicSongAttachmentModel extends ReactionEntry implements DetailInterface {
    /**
     * The label child is found by MailboxUtil.readLabelTree, not by a key here; a null result
     * means there is no label.
     */
    @Override
    public TitleTextInterface getButtonLabel() {
        ElementNode child = MailboxUtil.readLabelTree(this);
        if (child != null) {
            return new ButtonLabelModel(child);
        }
        return null;
    }

    @Override
    public UrlInterface getCoverArt() {
        ElementNode child = tree.getChildTree(-58807444);
        if (child != null) {
            return new MediaUriModel(child);
        }
        return null;
    }

    @Override
    public TextInterface getCallToAction() {
        ElementNode child = tree.getChildTree(1258734948);
        if (child != null) {
            return new CallToActionModel(child);
        }
        return null;
    }

    /**
     * Shares key 55068821 with hasDuration. Check hasDuration first, because an int cannot signal
     * a missing value.
     */
    @Override
    public int getDuration() {
        return tree.getIntValue(55068821);
    }

    @Override
    public String getTitle() {
        return tree.getStringValue(-900774058);
    }

    @Override
    public ImmutableList getLinks() {
        AbstractCollection trees = tree.getChildTreeList(-1559577924);
        AbstractCollection result = ListCopier.createSizedList(trees);
        Iterator it = trees.iterator();
        while (it.hasNext()) {
            ElementNode treeNode = IteratorUtil.nextTree(it);
            result.add(new LinkModel8(treeNode));
        }
        return ImmutableList.copyOf(result);
    }

    /**
     * Pairs with isFlagged on key 1630845353.
     */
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

    public MusicSongAttachmentModel(ElementNode treeNode) {
        super(treeNode);
    }
}
