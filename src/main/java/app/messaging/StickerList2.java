/*
 * Exposes an optional StickerOwner2 for the node chosen by MediaRefsReader.getMediaRefs and a list
 * taken straight from NodeEdgeReader.getItems.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StickerList2 extends BaseModel2 implements ListItemsModel {
    public StickerList2(ElementNode root) {
        super(root);
    }

    @Override
    public MediaRefsModel getItemRefs() {
        ElementNode child = MediaRefsReader.getMediaRefs(this);
        return child != null ? new StickerOwner2(child) : null;
    }

    @Override
    public ImmutableList getItems() {
        return NodeEdgeReader.getItems(this);
    }
}
