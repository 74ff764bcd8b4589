package app.messaging;

/**
 * Holds two optional child nodes under separate keys and wraps them as ToggleA and ToggleB.
 */
public final class ToggleOwner extends BaseModel2 implements ToggleHolder {

    @Override
    public DismissHolder getToggleA() {
        ElementNode elementNode = ModelRuntime.getNode(-1787470212);
        // Each getter creates a new wrapper per call and returns null when its child is absent.
        // The two lookups do not depend on each other.
        if (elementNode != null) {
            return new ToggleA(elementNode);
        }
        return null;
    }

    @Override
    public ShareHolder getToggleB() {
        ElementNode elementNode = ModelRuntime.getNode(67040184);
        if (elementNode != null) {
            return new ToggleB(elementNode);
        }
        return null;
    }

    public ToggleOwner(ElementNode elementNode) {
        super(elementNode);
    }
}
