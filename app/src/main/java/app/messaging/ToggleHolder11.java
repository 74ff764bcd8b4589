/*
 * Exposes one optional child as a fresh ToggleNode9, or null when that child is absent from the
 * wrapped element node.
 */
package app.messaging;

public final class ToggleHolder11 extends BaseModel2 implements ToggleHolder11Api {
    @Override
    public ToggleNode9Api getToggleNode() {
        ElementNode child = node.getChildNode(-2019253621);
        if (child != null) {
            return new ToggleNode9(child);
        }
        return null;
    }

    public ToggleHolder11(ElementNode elementNode) {
        super(elementNode);
    }
}
