package app.messaging;

/**
 * A GraphQL node with: uri link, id, name.
 */
public interface UriHolderProvider extends GraphQlNodeMarker {
    ReferenceProvider getUriLink();

    String getId();

    String getName();
}
