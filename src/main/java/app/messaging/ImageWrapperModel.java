/*
 * Wraps the nested image-info subtree as an ImageInfoModel, or returns null when the child is
 * absent.
 */
package app.messaging;

public final class ImageWrapperModel extends BaseModel2 implements LinkSourceNode {

    public ImageWrapperModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public LinkSource getImageInfo() {
        ElementNode tree = ModelRuntime.getNestedTree(842496950);
        if (tree == null) return null;
        return new ImageInfoModel(tree);
    }

}
