/*
 * Wraps the child from ElementNode.getChildElement as a ComplexNode, returning null when that
 * helper finds no child element.
 */
package app.messaging;

public final class ComplexNodeHolder extends BaseModel2 implements ComplexNodeHolderLike {
    @Override
    public ComplexNodeLike getComplexNode() {
        ElementNode childElement = ContinuationHelper.getChildElement(this);
        if (childElement != null) {
            return new ComplexNode(childElement);
        }
        return null;
    }

    public ComplexNodeHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
