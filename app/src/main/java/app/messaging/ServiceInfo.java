/*
 * Service description whose name, id, url, label and count are read from its own fields. Its
 * service list holds ServiceNode elements built with tag -1947995408, each resolving to a
 * ServiceItem. ServiceWrapper reaches this node by reinterpretation.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ServiceInfo extends GraphQLTreeNode implements ServiceInfoType {
    public ServiceInfo(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public String getServiceName() {
        return getCachedNullableString(275352880);
    }

    @Override
    public ImmutableList getServiceList() {
        return getCachedTreeList(51098151, ServiceNode.class, -1947995408);
    }

    @Override
    public String getServiceId() {
        return getCachedNullableString(908228235);
    }

    @Override
    public String getServiceUrl() {
        return getCachedNullableString(-1335409467);
    }

    @Override
    public String getServiceLabel() {
        return getCachedNullableString(-496654502);
    }

    @Override
    public int getServiceCount() {
        return getIntValue(-1577037612);
    }
}
