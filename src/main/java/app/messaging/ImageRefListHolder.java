/*
 * Exposes the tree stored under one numeric field key as an ImageRefList, or null when that field
 * holds no tree.
 */
package app.messaging;

public final class ImageRefListHolder
extends BaseModel2
implements ImageRefListHolderInterface {
    @Override
    public ImageRefListInterface getImageRefList() {
        ElementNode child = this.peer.getTreeField(1727879097);
        if (child == null) {
            return null;
        }
        return new ImageRefList(child);
    }

    public ImageRefListHolder(ElementNode tree) {
        super(tree);
    }
}
