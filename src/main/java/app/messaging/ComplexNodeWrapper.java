/*
 * Wraps the node from MessagingUiHelpers.getUserNode as a ComplexNodeHolder, and returns null when
 * that helper yields nothing.
 */
package app.messaging;

public final class ComplexNodeWrapper extends BaseModel2 implements ComplexNodeWrapperLike {
    @Override
    public ComplexNodeHolderLike getComplexNodeHolder() {
        ElementNode userNode = MessagingUiHelpers.getUserNode(this);
        if (userNode != null) {
            return new ComplexNodeHolder(userNode);
        }
        return null;
    }

    public ComplexNodeWrapper(ElementNode elementNode) {
        super(elementNode);
    }
}
