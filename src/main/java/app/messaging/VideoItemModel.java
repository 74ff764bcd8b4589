/*
 * Video counterpart of MediaItemModel2 that reads the same field ids but wraps the optional
 * reference as a MediaRefModel3. Media info is required and never null here.
 */
package app.messaging;

public final class VideoItemModel extends BaseModel2 implements VideoItem {

    public VideoItemModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public MediaInfo5 getMediaInfo() {
        ElementNode tree = MessagingHelpers2.getNonNullChild(ModelRuntime, 1643008820);
        return new MediaInfoModel(tree);
    }

    @Override
    public MediaRef5 getVideoRef() {
        ElementNode tree = ModelRuntime.getNestedTree(1748708784);
        if (tree == null) return null;
        return new MediaRefModel3(tree);
    }

    @Override
    public int getSortOrder() {
        return ModelRuntime.getIntField(55126294);
    }

}
