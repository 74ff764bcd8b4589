package app.messaging;

/**
 * A GraphQL node with: edge list.
 */
public interface EdgeHolder4Api extends GraphQlNodeMarker {
    PersonaEdgeListApi getEdgeList();
}
