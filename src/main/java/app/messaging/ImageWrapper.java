/*
 * Takes the child node found by ContinuationHelper.getChildNode and wraps it as an ImageHolder, or
 * returns null if there is none.
 */
package app.messaging;

public final class ImageWrapper extends BaseModel2 implements ImageWrapperModel2 {
    @Override
    public ImageHolderModel3 getImageHolder() {
        ElementNode tree = ContinuationHelper.getChildNode(this);
        if (tree != null) {
            return new ImageHolder(tree);
        }
        return null;
    }

    public ImageWrapper(ElementNode tree) {
        super(tree);
    }
}
