package app.messaging;

/**
 * A node that holds its uri link.
 */
public interface NamedUriFields extends GraphQlNodeMarker {
    UriLinkFields getUriLink();
}
