/*
 * Joins two optional branches of a media set: a photo-set holder read under a keyed child, and
 * tags read through ContinuationHelper.getChildNode. Each accessor returns null when its child is
 * absent.
 */
package app.messaging;

public final class MediaSetNode2 extends ReactionEntry implements MediaSetSpec {
    @Override
    public ListHolderY getPhotoSetHolder() {
        ElementNode node = this.treeReader.getTreeNode(-349370106);
        if (node != null) {
            return new PhotoSetHolderNode(node);
        }
        return null;
    }

    @Override
    public TagsSpec getTags() {
        ElementNode node = ContinuationHelper.getChildNode(this);
        if (node != null) {
            return new TagsNode(node);
        }
        return null;
    }

    public MediaSetNode2(ElementNode node) {
        super(node);
    }
}
