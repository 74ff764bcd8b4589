package app.messaging;

/**
 * A GraphQL node with: value.
 */
public interface ProfileTreeValue extends GraphQlNodeMarker {
    GraphQlTreeType getValue();
}
