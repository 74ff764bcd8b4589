/*
 * Node interface with a LocationOwner, an EndpointProvider, and prefix and name strings.
 */
package app.messaging;

public interface LocatedPrefixed extends GraphQlNodeMarker {
    LocationOwner getLocation();
    EndpointProvider getEndpoint();
    String getPrefix();
    String getName();
}
