/*
 * Exposes the node's text value, read by getTextValue, as a footer.
 */
package app.messaging;

public final class DisplayLabelNode extends GraphQlTree implements FooterHolder {

    public DisplayLabelNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public String getFooter() {
        return getTextValue();
    }
}
