/*
 * Returns the node's text, read by MessengerUtils.getText, as this holder's footer.
 */
package app.messaging;

public final class Details extends BaseModel2 implements FooterHolder {

    @Override
    public String getFooter() {
        return MessengerUtils.getText(this);
    }

    public Details(ElementNode elementNode) {
        super(elementNode);
    }
}
