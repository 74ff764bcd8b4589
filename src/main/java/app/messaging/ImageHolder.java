/*
 * Reads the image child of a node and wraps it as a ThumbHolder, or returns null when the lookup
 * gives no child.
 */
package app.messaging;

public final class ImageHolder extends BaseModel2 implements ImageHolderModel3 {
    @Override
    public ThumbHolderModel getImage() {
        ElementNode tree = this.tree.getObjectField(92645877);
        if (tree != null) {
            return new ThumbHolder(tree);
        }
        return null;
    }

    public ImageHolder(ElementNode tree) {
        super(tree);
    }
}
