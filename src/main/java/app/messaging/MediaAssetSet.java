/*
 * Heads a small tree. Its media bundle child is built as MediaBundle6, and its thumbnail child as
 * ThumbnailHolder6, which leads on to TextHolder19 and CountedText2. Both children come from the
 * cached nullable lookup.
 */
package app.messaging;

public final class MediaAssetSet extends GraphQlTree implements MediaAssetSetModel {
    public MediaAssetSet(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public MediaBundleModel getMediaBundle() {
        return (MediaBundleModel)this.getCachedNullableTree(3599307, MediaBundle6.class, 339872476);
    }

    @Override
    public ThumbnailHolderBaseModel getThumbnailRef() {
        return (ThumbnailHolderBaseModel)this.getCachedNullableTree(-578835181, ThumbnailHolder6.class, 138998114);
    }
}
