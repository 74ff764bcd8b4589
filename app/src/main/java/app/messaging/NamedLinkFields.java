package app.messaging;

/**
 * A GraphQL node with: link, id, name.
 */
public interface NamedLinkFields extends GraphQlNodeMarker {
    LinkFields getLink();

    String getId();

    String getName();
}
