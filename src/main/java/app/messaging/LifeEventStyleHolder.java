/*
 * Holds one style node, looked up by type name and field id and wrapped as ImageStyleNodeImpl.
 * Returns null when that lookup finds nothing.
 */
package app.messaging;

public final class LifeEventStyleHolder extends BaseModel2 implements StyleHolder8 {
    @Override
    public ImageStyleParent getStyleHolder() {
        ElementNode node = tree.getNamedNode("LifeEventAttachmentStyleInfo", 1812976222);
        if (node != null) {
            return new ImageStyleNodeImpl(node);
        }
        return null;
    }

    public LifeEventStyleHolder(ElementNode node) {
        super(node);
    }
}
