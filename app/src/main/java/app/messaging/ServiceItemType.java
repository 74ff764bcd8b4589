package app.messaging;

/**
 * A GraphQL node for a service: its title and description.
 */
public interface ServiceItemType extends GraphQlNodeMarker {
    String getServiceTitle();

    String getServiceDescription();
}
