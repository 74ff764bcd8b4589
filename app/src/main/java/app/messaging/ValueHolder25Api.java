package app.messaging;

/**
 * A GraphQL node with: value node.
 */
public interface ValueHolder25Api extends GraphQlNodeMarker {
    ValueListApi getValueNode();
}
