/*
 * Top of a two-step chain: getFilterRefB yields TextNodeHolder2, whose getFilterC yields
 * TextNode21; either step returns null if its child is absent.
 */
package app.messaging;

public final class TextNodeContainer extends BaseModel2 implements FilterHolderE {
    @Override // app.messaging.FilterHolderE
    public FilterHolderD getFilterRefB() {
        ElementNode node = ModelRuntime.getNodeField(1017351721);
        if (node != null) {
            return new TextNodeHolder2(node);
        }
        return null;
    }

    public TextNodeContainer(ElementNode rawData) {
        super(rawData);
    }
}
