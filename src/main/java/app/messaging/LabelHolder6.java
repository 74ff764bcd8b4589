/*
 * Exposes a label read through MessengerUtils.getLastName. ExternalLinkHolder returns it as the
 * URL.
 */
package app.messaging;

public final class LabelHolder6 extends BaseModel2 implements LabelSource2 {
    @Override
    public String getLabel() {
        return MessengerUtils.getLastName(this);
    }

    public LabelHolder6(ElementNode node) {
        super(node);
    }
}
