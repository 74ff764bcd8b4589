/*
 * getFilterC wraps the keyed child as TextNode21, giving null instead of a wrapper when that child
 * is missing.
 */
package app.messaging;

public final class TextNodeHolder2 extends BaseModel2 implements FilterHolderD {
    @Override // app.messaging.FilterHolderD
    public TextNodeApi getFilterC() {
        ElementNode node = ModelRuntime.getNodeField(18108464);
        if (node != null) {
            return new TextNode21(node);
        }
        return null;
    }

    public TextNodeHolder2(ElementNode rawData) {
        super(rawData);
    }
}
