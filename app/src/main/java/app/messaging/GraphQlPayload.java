package app.messaging;

/**
 * A GraphQL node with: child.
 */
public interface GraphQlPayload extends GraphQlNodeMarker {
    ActiveState getChild();
}
