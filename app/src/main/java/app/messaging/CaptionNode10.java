/*
 * Minimal view exposing the single caption string field of the wrapped node.
 */
package app.messaging;

public final class CaptionNode10 extends BaseModel2 implements Headline2 {
    @Override
    public String getCaption() {
        return node.getStringField(780383407);
    }

    public CaptionNode10(ElementNode h) {
        super(h);
    }
}
