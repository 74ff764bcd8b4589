/*
 * Exposes the sticker tree type, obtained by casting the wrapped tree to GraphQlTree for
 * CardUpdater.
 */
package app.messaging;

public final class ImageUriNode4 extends ReactionEntry implements StickerHolder2 {

    @Override
    public GraphQlTreeType getSticker() {
        return CardUpdater.getTreeType((GraphQlTree) tree);
    }

    public ImageUriNode4(ElementNode treeNode) {
        super(treeNode);
    }
}
