/*
 * Returns the node's text, read by MessengerUtils.readText, as this holder's footer.
 */
package app.messaging;

public final class Details extends BaseModel2 implements FooterHolder {

    @Override
    public String getFooter() {
        return MessengerUtils.readText(this);
    }

    public Details(ElementNode elementNode) {
        super(elementNode);
    }
}
