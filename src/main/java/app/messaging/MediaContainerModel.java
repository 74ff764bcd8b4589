/*
 * Container holding an optional image item and an optional video item, each under its own field
 * id. Either, both or neither may be null, and neither getter checks the other.
 */
package app.messaging;

public final class MediaContainerModel extends BaseModel2 implements AttachmentRef {

    public MediaContainerModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public MediaItem13 getImageItem() {
        ElementNode tree = ModelRuntime.getNestedTree(-1910420479);
        if (tree == null) return null;
        return new MediaItemModel2(tree);
    }

    @Override
    public VideoItem getVideoItem() {
        ElementNode tree = ModelRuntime.getNestedTree(-1943642936);
        if (tree == null) return null;
        return new VideoItemModel(tree);
    }

}
