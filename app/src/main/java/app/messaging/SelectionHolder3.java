/*
 * Wraps the optional child under one key as a SelectionFlag and returns null when it is absent.
 */
package app.messaging;

public final class SelectionHolder3 extends BaseModel2 implements FlagHolderE {
    @Override
    public SelectionFlagLike getFlagC() {
        ElementNode node = this.node.getNode(1246365476);
        if (node != null) {
            return new SelectionFlag(node);
        }
        return null;
    }

    public SelectionHolder3(ElementNode elementNode) {
        super(elementNode);
    }
}
