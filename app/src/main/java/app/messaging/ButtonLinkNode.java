/*
 * Exposes only a URI string for button links, read through the inherited getUriValue helper.
 */
package app.messaging;

public final class ButtonLinkNode extends GraphQlTree implements ButtonLinkType {
    public ButtonLinkNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getUriValue();
    }
}
