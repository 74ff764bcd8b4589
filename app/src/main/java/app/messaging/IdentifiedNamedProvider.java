package app.messaging;

/**
 * A GraphQL node with: uri link, id, name.
 */
public interface IdentifiedNamedProvider extends GraphQlNodeMarker {
    UriHolder3Provider getUriLink();

    String getId();

    String getName();
}
