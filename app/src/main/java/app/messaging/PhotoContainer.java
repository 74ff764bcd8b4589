/*
 * Returns the photo child wrapped as PhotoModel4, or null when that node is absent, and builds a
 * new wrapper per call.
 */
package app.messaging;

public final class PhotoContainer extends BaseModel2 implements PhotoContainerHolder {
    @Override
    public final PhotoHolder6 getPhotoModel() {
        ElementNode node = modelRuntime.getNode(954925063);
        if (node != null) {
            return new PhotoModel4(node);
        }
        return null;
    }

    public PhotoContainer(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
