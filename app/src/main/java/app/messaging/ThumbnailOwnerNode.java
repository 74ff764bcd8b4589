/*
 * Exposes one child of this GraphQlTree as an AttachmentPairParent, fetched through a static
 * cached lookup that is given this node.
 */
package app.messaging;

public final class ThumbnailOwnerNode extends GraphQlTree implements AttachmentPairHolderParent {
    public ThumbnailOwnerNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final AttachmentPairParent getOwner() {
        return (AttachmentPairParent) GraphQlTree.getCachedTree(this, DataHolder.class, 229686437);
    }
}
