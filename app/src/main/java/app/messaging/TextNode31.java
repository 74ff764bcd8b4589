/*
 * Text view holding two independent string fields, alt text and hint, each read directly by key
 * from the wrapped node.
 */
package app.messaging;

public final class TextNode31 extends BaseModel2 implements Body2 {
    @Override
    public String getAltText() {
        return node.getStringField(-1383249261);
    }

    @Override
    public String getHint() {
        return node.getStringField(-1562235024);
    }

    public TextNode31(ElementNode h) {
        super(h);
    }
}
