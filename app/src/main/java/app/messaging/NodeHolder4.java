/*
 * Outer link of a chain: getRangeRefA wraps the keyed child as NamedNodeHolder, whose getRangeG
 * then reaches NamedNode10; null at either step means the child is absent.
 */
package app.messaging;

public final class NodeHolder4 extends BaseModel2 implements RangeHolderH {
    @Override // app.messaging.RangeHolderH
    public RangeHolderG getRangeRefA() {
        ElementNode node = ModelRuntime.getNodeField(177107694);
        if (node != null) {
            return new NamedNodeHolder(node);
        }
        return null;
    }

    public NodeHolder4(ElementNode rawData) {
        super(rawData);
    }
}
