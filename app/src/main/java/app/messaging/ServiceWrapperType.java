package app.messaging;

/**
 * A GraphQL node with: service info.
 */
public interface ServiceWrapperType extends GraphQlNodeMarker {
    ServiceInfoType getServiceInfo();
}
