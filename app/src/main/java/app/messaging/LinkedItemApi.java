package app.messaging;

/**
 * A GraphQL node with: link, id, name.
 */
public interface LinkedItemApi extends GraphQlNodeMarker {
    LinkApi getLink();

    String getId();

    String getName();
}
