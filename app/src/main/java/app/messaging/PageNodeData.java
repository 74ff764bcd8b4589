package app.messaging;

/**
 * A GraphQL node with: uri source, caption, id, name.
 */
public interface PageNodeData extends GraphQlNodeMarker {
    UriSource6 getUriSource();

    String getCaption();

    String getId();

    String getName();
}
