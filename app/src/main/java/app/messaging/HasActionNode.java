package app.messaging;

/**
 * A GraphQL node with: action.
 */
public interface HasActionNode extends GraphQlNodeMarker {
    MediaFields3 getAction();
}
