/*
 * Wraps a tree node as an EmptyInterface and adds no accessors.
 */
package app.messaging;

public final class StickerOverlayModel extends ReactionEntry implements EmptyInterface {
    public StickerOverlayModel(ElementNode treeNode) {
        super(treeNode);
    }
}
