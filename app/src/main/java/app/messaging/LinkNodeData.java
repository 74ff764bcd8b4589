package app.messaging;

/**
 * A GraphQL node for a link: its uri child, id and name.
 */
public interface LinkNodeData extends GraphQlNodeMarker {
    LinkUriData getLinkUri();

    String getId();

    String getName();
}
