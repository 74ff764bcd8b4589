/*
 * Validation step that exposes the flags view from a keyed child, returning null when the child is
 * absent.
 */
package app.messaging;

public final class ValidationNode extends BaseModel2 implements CodeHolderA {
    public ValidationNode(ElementNode element) {
        super(element);
    }

    @Override
    public ValidationFlagsApi getCodeA() {
        ElementNode node = ModelRuntime.getChildNode(-2145569371);
        if (node != null) {
            return new ValidationFlagsNode(node);
        }
        return null;
    }
}
