/*
 * Returns the node's text, read by MessengerUtils.getText, as its label.
 */
package app.messaging;

public final class Label3 extends BaseModel2 implements LabelSource4 {

    @Override
    public String getLabel() {
        return MessengerUtils.getText(this);
    }

    public Label3(ElementNode elementNode) {
        super(elementNode);
    }
}
