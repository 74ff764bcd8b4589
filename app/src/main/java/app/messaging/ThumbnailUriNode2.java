/*
 * Exposes the sticker pack tree type by casting the wrapped tree to GraphQlTree and asking
 * CardUpdater.
 */
package app.messaging;

public final class ThumbnailUriNode2 extends ReactionEntry implements StickerHolder22 {

    @Override
    public GraphQlTreeType getStickerPack() {
        return CardUpdater.getTreeType((GraphQlTree) tree);
    }

    public ThumbnailUriNode2(ElementNode treeNode) {
        super(treeNode);
    }
}
