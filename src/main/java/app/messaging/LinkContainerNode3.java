/*
 * Offers two link lists under separate numeric keys, LinkItemList and LinkItemListAlt, each null
 * when missing, plus an integer count read directly from a field.
 */
package app.messaging;

public final class LinkContainerNode3
extends BaseModel2
implements LinkContainerNodeInterface {
    @Override
    public LinkItemListInterface getLinkItems() {
        ElementNode child = this.peer.getTreeField(1115153455);
        if (child == null) {
            return null;
        }
        return new LinkItemList(child);
    }

    @Override
    public LinkItemListAltInterface getLinkContainer() {
        ElementNode child = this.peer.getTreeField(70697743);
        if (child == null) {
            return null;
        }
        return new LinkItemListAlt(child);
    }

    @Override
    public int getLinkCount() {
        // The count is read from its own stored field, not computed from either list, so nothing
        // here ties it to their sizes.
        return this.peer.getIntField(-747411152);
    }

    public LinkContainerNode3(ElementNode tree) {
        super(tree);
    }
}
