/*
 * Entry point of the validation chain. It finds its child through ContinuationHelper.getNestedNode
 * and wraps it as ValidationNode, or returns null.
 */
package app.messaging;

public final class ValidationRootNode extends BaseModel2 implements CodeHolderB {

    public ValidationRootNode(ElementNode element) {
        super(element);
    }

    @Override
    public CodeHolderA getCodeRefA() {
        ElementNode node = ContinuationHelper.getNestedNode(this);
        if (node != null) {
            return new ValidationNode(node);
        }
        return null;
    }
}
