/*
 * Forms the outer step of the order group chain: OrderGroupWrapper yields OrderGroupContentNode,
 * which yields OrderGroupNode, whose items are StatusItem entries.
 */
package app.messaging;

public final class OrderGroupWrapper extends GraphQlTree implements StatusContainer {

    public OrderGroupWrapper(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public StatusHolder getStatus() {
        return (StatusHolder) getCachedNullableTree(1976869878, OrderGroupContentNode.class, -652574822);
    }
}
