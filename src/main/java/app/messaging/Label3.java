/*
 * Returns the node's text, read by MessengerUtils.readText, as its label.
 */
package app.messaging;

public final class Label3 extends BaseModel2 implements LabelSource4 {

    @Override
    public String getLabel() {
        return MessengerUtils.readText(this);
    }

    public Label3(ElementNode elementNode) {
        super(elementNode);
    }
}
