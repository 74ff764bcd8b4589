/*
 * Two optional children, each freshly wrapped per call: getCountedNode uses a keyed ModelRuntime
 * lookup, getItemsNode uses FieldReaders.getOptionalChild, and both return null when their child
 * is missing.
 */
package app.messaging;

public final class ContainerNode12 extends BaseModel2 implements ContainerNodeApi {
    @Override // app.messaging.ContainerNodeApi
    public CountedNodeApi getCountedNode() {
        ElementNode node = ModelRuntime.getNodeField(-930538508);
        if (node != null) {
            return new CountedNode3(node);
        }
        return null;
    }

    @Override // app.messaging.ContainerNodeApi
    public ItemsNodeApi getItemsNode() {
        ElementNode node = FieldReaders.getOptionalChild(this);
        if (node != null) {
            return new ItemsNode3(node);
        }
        return null;
    }

    public ContainerNode12(ElementNode rawData) {
        super(rawData);
    }
}
