/*
 * Reads one string field of the wrapped element node by integer key and returns it.
 */
package app.messaging;

public final class CaptionText extends BaseModel2 implements CaptionTextApi {
    @Override
    public String getCaptionText() {
        return node.getStringValue(248332651);
    }

    public CaptionText(ElementNode elementNode) {
        super(elementNode);
    }
}
