/*
 * Links to an optional OrderGroupNode and exposes it as the status info of StatusHolder.
 */
package app.messaging;

public final class OrderGroupContentNode extends GraphQlTree implements StatusHolder {

    public OrderGroupContentNode(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * The OrderGroupHolder cast matches OrderGroupNode, which implements that interface.
     */
    @Override
    public OrderGroupHolder getStatusInfo() {
        return (OrderGroupHolder) getCachedNullableTree(-309425751, OrderGroupNode.class, 1761352525);
    }
}
