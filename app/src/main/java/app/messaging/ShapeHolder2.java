package app.messaging;

/**
 * A GraphQL node with: shape list.
 */
public interface ShapeHolder2 extends GraphQlNodeMarker {
    ShapeListProvider getShapeList();
}
