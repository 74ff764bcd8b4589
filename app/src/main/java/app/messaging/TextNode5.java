/*
 * Holds three text fields of one entry, primary, secondary and detail, each read under its own key
 * with no dependency between them.
 */
package app.messaging;

final public class TextNode5 extends BaseModel2 implements TextEntry3 {
    @Override
    public String getPrimaryText() {
        return ModelRuntime.getStringValue(-1194766225);
    }

    @Override
    public String getSecondaryText() {
        return ModelRuntime.getStringValue(-1349545705);
    }

    @Override
    public String getDetailText() {
        return ModelRuntime.getStringValue(-877823864);
    }

    public TextNode5(ElementNode elementNode) {
        super(elementNode);
    }
}
