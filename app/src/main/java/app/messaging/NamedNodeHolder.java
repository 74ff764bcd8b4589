/*
 * Exposes one optional child: getRangeG looks up a node by key and wraps it as NamedNode10,
 * returning null when that node is absent.
 */
package app.messaging;

public final class NamedNodeHolder extends BaseModel2 implements RangeHolderG {
    @Override // app.messaging.RangeHolderG
    public NamedNodeApi getRangeG() {
        ElementNode node = ModelRuntime.getNodeField(-2045132926);
        if (node != null) {
            return new NamedNode10(node);
        }
        return null;
    }

    public NamedNodeHolder(ElementNode rawData) {
        super(rawData);
    }
}
