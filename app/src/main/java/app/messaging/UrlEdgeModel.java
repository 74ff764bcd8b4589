package app.messaging;

/**
 * A GraphQL edge to a URL holder, with the edge's id (UrlEdge).
 */
public interface UrlEdgeModel extends GraphQlNodeMarker {
    UriHolder getUrlHolder();

    String getId();
}
