/*
 * Wraps the node from the shared nested-node helper as a ButtonGroup panel, returning null when
 * that helper finds none.
 */
package app.messaging;

public final class PanelHolder extends BaseModel2 implements PanelHolderInterface {

    @Override
    public ButtonGroupInterface getPanel() {
        ElementNode h = ContinuationHelper.getNestedNode(this);
        if (h != null) return new ButtonGroup(h);
        return null;
    }

    public PanelHolder(ElementNode h) {
        super(h);
    }
}
