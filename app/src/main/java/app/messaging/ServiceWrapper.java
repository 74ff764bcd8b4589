/*
 * Entry of the service chain; it reinterprets its child as a ServiceInfo with type tag 847913225.
 */
package app.messaging;

public final class ServiceWrapper extends GraphQLTreeNode implements ServiceWrapperType {
    public ServiceWrapper(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public ServiceInfoType getServiceInfo() {
        return (ServiceInfoType) getCachedReinterpret(-193134329, ServiceInfo.class, 847913225);
    }
}
