/*
 * Presents one story card: optional structure and privacy children, required video info and color
 * children, lists of attachments and overlays, and creation and expiration times. Optional
 * children come back as null when missing, while the required ones are always wrapped. List
 * accessors build new immutable lists on each call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryCardModel2 extends ReactionEntry implements FeedItemInterface {
    @Override
    public StructureInterface getStructure() {
        ElementNode child = tree.getChildTree(-2034953805);
        if (child != null) {
            return new NotesStickerModel(child);
        }
        return null;
    }

    @Override
    public PrivacyInterface getPrivacy() {
        ElementNode child = tree.getChildTree(-1841954030);
        if (child != null) {
            return new StickerFlagsModel(child);
        }
        return null;
    }

    /**
     * Because getRequiredChildTree is used, a VideoInfoNode is always returned; any handling of a
     * missing child happens inside that helper. getColor works the same way.
     */
    @Override
    public VideoInfoSource getVideoInfo() {
        ElementNode child = IteratorUtil.getRequiredChildTree(tree, 1345027844);
        return new VideoInfoNode(child);
    }

    @Override
    public ColorInterface getColor() {
        ElementNode child = IteratorUtil.getRequiredChildTree(tree, -564084682);
        return new ColorModel(child);
    }

    /**
     * Each attachment becomes a NodeListModel2, whose getEdgeRef leads to NodeListItemModel and
     * then to NodeAttachmentModel.
     */
    @Override
    public ImmutableList getAttachments() {
        AbstractCollection trees = MailboxUtil.readAttachments(this);
        AbstractCollection result = ListCopier.createSizedList(trees);
        Iterator it = trees.iterator();
        while (it.hasNext()) {
            ElementNode treeNode = IteratorUtil.nextTree(it);
            result.add(new NodeListModel2(treeNode));
        }
        return ImmutableList.copyOf(result);
    }

    /**
     * Each overlay tree becomes a StoryOverlayModel; callers then try its as* views to find the
     * overlay kind.
     */
    @Override
    public ImmutableList getOverlays() {
        AbstractCollection trees = tree.getChildTreeList(-913391059);
        AbstractCollection result = ListCopier.createSizedList(trees);
        Iterator it = trees.iterator();
        while (it.hasNext()) {
            ElementNode treeNode = IteratorUtil.nextTree(it);
            result.add(new StoryOverlayModel(treeNode));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public boolean hasCreationTime() {
        return tree.hasFieldValue(1932333101);
    }

    @Override
    public long getCreationTime() {
        return MailboxUtil.readCreationTime(this);
    }

    /**
     * Creation and expiration times are longs, so their has* checks are needed to tell missing
     * values apart. Expiration uses key 767170141 for both the check and the read.
     */
    @Override
    public boolean hasExpirationTime() {
        return tree.hasFieldValue(767170141);
    }

    @Override
    public String getId() {
        return BooleanStringHelper.readId(this);
    }

    @Override
    public long getExpirationTime() {
        return tree.getLongValue(767170141);
    }

    public StoryCardModel2(ElementNode treeNode) {
        super(treeNode);
    }
}
