/*
 * Exposes the album child of a node as AlbumNode2. It wraps whatever getNonNullChild returns, with
 * no null test of its own.
 */
package app.messaging;

public final class AlbumHolder extends BaseModel2 implements AlbumSource {
    @Override
    public AlbumSourceB getAlbum() {
        ElementNode node = MessagingHelpers2.getNonNullChild(tree, 715659844);
        return new AlbumNode2(node);
    }

    public AlbumHolder(ElementNode node) {
        super(node);
    }
}
