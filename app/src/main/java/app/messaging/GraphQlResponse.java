package app.messaging;

/**
 * A GraphQL node with: child.
 */
public interface GraphQlResponse extends GraphQlNodeMarker {
    GraphQlPayload getChild();
}
