package app.messaging;

/**
 * A GraphQL node that exposes one FieldNode.
 */
public interface FieldProvider extends GraphQlNodeMarker {
    FieldNode getField();
}
