package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: service count, service id, service label, service list, service name, service url.
 */
public interface ServiceInfoType extends GraphQlNodeMarker {
    int getServiceCount();

    String getServiceId();

    String getServiceLabel();

    ImmutableList getServiceList();

    String getServiceName();

    String getServiceUrl();
}
