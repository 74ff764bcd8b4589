/*
 * Returns the node's text, read by MessengerUtils.getText, as this holder's caption.
 */
package app.messaging;

public final class Summary4 extends BaseModel2 implements CaptionHolder {

    @Override
    public String getCaption() {
        return MessengerUtils.getText(this);
    }

    public Summary4(ElementNode elementNode) {
        super(elementNode);
    }
}
