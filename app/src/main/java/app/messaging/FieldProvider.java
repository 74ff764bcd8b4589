package app.messaging;

/**
 * A GraphQL node that exposes one child node (a title, an actor) as getField.
 */
public interface FieldProvider extends GraphQlNodeMarker {
    GraphQlNodeMarker getField();
}
