/*
 * Pairs an album range node, looked up by fixed key, with an owner node from the base class's
 * single-child lookup. Each accessor wraps its node or returns null.
 */
package app.messaging;

public final class AlbumItem extends BaseModel2 implements AlbumItemInterface {

    @Override
    public RangeNode4Interface getAlbum() {
        ElementNode h = modelRuntime.getNode(1417340362);
        if (h != null) return new RangeNode4(h);
        return null;
    }

    @Override
    public ThumbnailOwnerInterface getOwner() {
        ElementNode h = BaseModel2.getSingleNode(this);
        if (h != null) return new ThumbnailOwner(h);
        return null;
    }

    public AlbumItem(ElementNode h) {
        super(h);
    }
}
