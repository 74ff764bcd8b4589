/*
 * Reads one string field by key; CodeNode2.getCaption reads the same key.
 */
package app.messaging;

public final class CaptionNode9 extends BaseModel2 implements CaptionNode9Api {
    @Override
    public String getCaption() {
        return node.getStringValue(-1383249261);
    }

    public CaptionNode9(ElementNode elementNode) {
        super(elementNode);
    }
}
