/*
 * Wraps the optional child under one key as a RequiredFlag, returning null when the node lacks it.
 */
package app.messaging;

public final class RequiredHolder extends BaseModel2 implements RequiredHolderLike {
    @Override
    public RequiredFlagLike getRequiredNode() {
        ElementNode node = this.node.getNode(1120429741);
        if (node != null) {
            return new RequiredFlag(node);
        }
        return null;
    }

    public RequiredHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
