/*
 * Exposes a single selected flag read as a boolean field from the wrapped node.
 */
package app.messaging;

public final class SelectionFlag extends BaseModel2 implements SelectionFlagLike {
    @Override
    public boolean isSelected() {
        return this.node.getBoolean(-958911557);
    }

    public SelectionFlag(ElementNode elementNode) {
        super(elementNode);
    }
}
