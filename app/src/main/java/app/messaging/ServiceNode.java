/*
 * Wraps one service, reinterpreting its child as a ServiceItem with type tag 291551567;
 * ServiceInfo lists these wrappers.
 */
package app.messaging;

public final class ServiceNode extends GraphQLTreeNode implements ServiceNodeType {
    public ServiceNode(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public ServiceItemType getService() {
        return (ServiceItemType) getCachedReinterpret(567498549, ServiceItem.class, 291551567);
    }
}
