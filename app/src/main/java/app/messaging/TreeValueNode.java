package app.messaging;

/**
 * A GraphQL node with: value.
 */
public interface TreeValueNode extends GraphQlNodeMarker {
    GraphQlTreeType getValue();
}
