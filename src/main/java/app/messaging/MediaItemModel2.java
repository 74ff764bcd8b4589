/*
 * Image item view in which media info is a required child that is always wrapped and never null.
 * The media reference is optional and may be null, and sort order is an int field. It uses the
 * same field ids as VideoItemModel.
 */
package app.messaging;

public final class MediaItemModel2 extends BaseModel2 implements MediaItem13 {

    public MediaItemModel2(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public MediaInfo5 getMediaInfo() {
        ElementNode tree = MessagingHelpers2.getNonNullChild(ModelRuntime, 1643008820);
        return new MediaInfoModel(tree);
    }

    @Override
    public MediaBounds getMediaRef() {
        ElementNode tree = ModelRuntime.getNestedTree(1748708784);
        if (tree == null) return null;
        return new MediaBoundsModel(tree);
    }

    @Override
    public int getSortOrder() {
        return ModelRuntime.getIntField(55126294);
    }

}
