package app.messaging;

/**
 * A node with: uri link, id and name.
 */
public interface NamedUriFields extends GraphQlNodeMarker {
    UriLinkFields getUriLink();

    String getId();

    String getName();
}
