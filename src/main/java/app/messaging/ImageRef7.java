/*
 * Wraps an element tree and exposes one child tree as a menu node, returning null when that child
 * is absent.
 */
package app.messaging;

public final class ImageRef7
extends BaseModel2
implements ImageRefInterface {
    @Override
    public MenuNodeInterface getImageRef() {
        ElementNode child = BaseModel2.getChildTree(this);
        if (child == null) {
            return null;
        }
        return new MenuNodeWrapper(child);
    }

    public ImageRef7(ElementNode tree) {
        super(tree);
    }
}
